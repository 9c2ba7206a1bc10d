/*
 * Injects an EditUserInterfaceLanguageActivity from the parent's AppComponent with no presenter.
 * initialize only builds a DoubleCheck-cached LoadCourseUseCase over the parent's provider
 * adapters and reads nothing from the builder; inject sets the eight base action-bar members and
 * then the activity's course repository. The cached LoadCourseUseCase is reached only through
 * getCloseSessionUseCase, and a null AppComponent getter throws NullPointerException with the
 * members so far already set.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentImpl implements
        SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent {
    /**
     * Cached per Impl by DoubleCheck; first built on the first inject, when getCloseSessionUseCase
     * calls get(), and reused by later inject calls on this Impl.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentImpl(DaggerSettingsComponent component,
            DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentBuilder builder) {
        this.component = component;
        initialize(builder);
    }

    /**
     * Reads no field of the builder, so this Impl keeps no activity; inject works only on the
     * instance passed to it.
     */
    private void initialize(final DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentBuilder builder) {
        // Uses the parent's adapters, which are set in the parent's initialize before any builder
        // can be obtained from the activity map.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepositoryProvider, component.courseRepositoryProvider, component.postExecutionThreadProvider, component.componentAccessResolverProvider));
    }

    @Override
    public void inject(EditUserInterfaceLanguageActivity activity) {
        // Modifies the activity in place and discards the returned reference.
        injectEditUserInterfaceLanguageActivity(activity);
    }

    private CloseSessionUseCase getCloseSessionUseCase() {
        // A new CloseSessionUseCase per call from twelve null-checked AppComponent getters,
        // evaluated left to right, with the cached LoadCourseUseCase ninth.
        return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Base members first, course repository last; a null from any getter stops before later
     * members are set.
     */
    private EditUserInterfaceLanguageActivity injectEditUserInterfaceLanguageActivity(
            EditUserInterfaceLanguageActivity instance) {
        // Every getter result goes through checkNotNull with the same message, so the exception
        // text alone does not say which getter returned null.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The only base member constructed rather than fetched, so each inject creates a new
        // CloseSessionUseCase.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // Read straight from AppComponent on each inject, not through the parent's
        // courseRepositoryProvider adapter; both end at the same getter.
        EditUserInterfaceLanguageActivity_MembersInjector.injectCourseRepository(instance, Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
