/*
 * Injects an EditCountryActivity using the parent settings component's AppComponent. initialize
 * builds a DoubleCheck-cached LoadCourseUseCase over the parent's provider adapters and keeps the
 * seeded activity; inject sets the eight base action-bar members, then an EditCountryPresenter
 * backed by a new EditUserFieldsUseCase. Apart from that cached LoadCourseUseCase, every object
 * here is new per inject call, and a null AppComponent getter aborts injection with a
 * NullPointerException after the members set so far.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase;
import com.pelbeza.android.settings.edituser.country.EditCountryActivity;
import com.pelbeza.android.settings.edituser.country.EditCountryActivity_MembersInjector;
import com.pelbeza.android.settings.edituser.country.EditCountryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerSettingsComponent$EditCountryActivitySubcomponentImpl implements
        SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent {
    /**
     * One LoadCourseUseCase per Impl: the first get() builds it and later gets return it, so for
     * example two inject calls yield two CloseSessionUseCase objects sharing one
     * LoadCourseUseCase.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * Copied from the builder; it is the presenter's only view argument, unlike the contact-us and
     * edit-name presenters that receive the activity twice.
     */
    private EditCountryActivity editCountryActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditCountryActivitySubcomponentImpl(DaggerSettingsComponent component,
            DaggerSettingsComponent$EditCountryActivitySubcomponentBuilder builder) {
        this.component = component;
        // Must run after the parent finished its initialize, since it reads the parent's provider
        // fields; the builder guarantees a seeded activity by this point.
        initialize(builder);
    }

    private void initialize(final DaggerSettingsComponent$EditCountryActivitySubcomponentBuilder builder) {
        // Wiring through the parent's adapters means every LoadCourseUseCase dependency comes from
        // the one AppComponent, fetched when the factory asks rather than here.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepositoryProvider, component.courseRepositoryProvider, component.postExecutionThreadProvider, component.componentAccessResolverProvider));
        this.editCountryActivity = builder.editCountryActivity;
    }

    @Override
    public void inject(EditCountryActivity activity) {
        // Members are set on the passed activity in place; the private method's return value is
        // not used.
        injectEditCountryActivity(activity);
    }

    private CloseSessionUseCase getCloseSessionUseCase() {
        // A fresh CloseSessionUseCase per call, built from twelve null-checked AppComponent
        // getters plus the cached LoadCourseUseCase in ninth place; the getters run left to right.
        return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private EditUserFieldsUseCase createEditUserFieldsUseCase() {
        // Fresh per presenter; needs the post-execution thread, user repository and purchase
        // repository, each null-checked.
        return new EditUserFieldsUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private EditCountryPresenter createEditCountryPresenter() {
        // Each presenter gets its own PelbezaCompositeSubscription and use case, so nothing is
        // shared between two injected activities.
        return new EditCountryPresenter(new PelbezaCompositeSubscription(), editCountryActivity, createEditUserFieldsUseCase());
    }

    /**
     * Order: the eight base members, then the presenter; a NullPointerException from any getter
     * leaves the presenter unset.
     */
    private EditCountryActivity injectEditCountryActivity(EditCountryActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The only base member built here rather than read from AppComponent, costing a new
        // CloseSessionUseCase per inject.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        EditCountryActivity_MembersInjector.injectPresenter(instance, createEditCountryPresenter());
        return instance;
    }
}
