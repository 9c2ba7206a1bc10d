/*
 * Injects an EditUsernameActivity from the parent's AppComponent. initialize caches one
 * LoadCourseUseCase via DoubleCheck over the parent's provider adapters and keeps the seeded
 * activity; inject fills eight base action-bar members, then an EditUsernamePresenter that
 * combines a new subscription, the seeded activity, a logged-user loader and an
 * EditUserFieldsUseCase. Only the LoadCourseUseCase outlives an inject call on this Impl, and a
 * null AppComponent getter throws NullPointerException partway through.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase;
import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;
import com.pelbeza.android.settings.edituser.name.EditUsernameActivity_MembersInjector;
import com.pelbeza.android.settings.edituser.name.EditUsernamePresenter;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerSettingsComponent$EditUsernameActivitySubcomponentImpl implements
        SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent {
    /**
     * First get() builds the LoadCourseUseCase and every later get() on this Impl returns it; a
     * different Impl, made from a new builder, starts its own.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * The activity seeded into the builder, reused for every presenter this Impl creates even when
     * inject receives another instance.
     */
    private EditUsernameActivity editUsernameActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditUsernameActivitySubcomponentImpl(DaggerSettingsComponent component,
            DaggerSettingsComponent$EditUsernameActivitySubcomponentBuilder builder) {
        this.component = component;
        // initialize depends on the parent's provider fields, assigned in the parent's own
        // initialize before this Impl can exist.
        initialize(builder);
    }

    private void initialize(final DaggerSettingsComponent$EditUsernameActivitySubcomponentBuilder builder) {
        // The four adapters hand the factory AppComponent's user repository, course repository,
        // post-execution thread and component-access resolver, each read on request.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepositoryProvider, component.courseRepositoryProvider, component.postExecutionThreadProvider, component.componentAccessResolverProvider));
        this.editUsernameActivity = builder.editUsernameActivity;
    }

    @Override
    public void inject(EditUsernameActivity activity) {
        // In-place injection; the private method's return value is ignored.
        injectEditUsernameActivity(activity);
    }

    private CloseSessionUseCase getCloseSessionUseCase() {
        // Thirteen arguments: twelve AppComponent getters, each null-checked in order, and the
        // cached LoadCourseUseCase ninth; the result is new on every call.
        return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        // Built anew for each presenter from the post-execution thread and user repository.
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private EditUserFieldsUseCase createEditUserFieldsUseCase() {
        // Built anew for each presenter; a null purchase repository fails here, after the
        // logged-user loader already exists.
        return new EditUserFieldsUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The seeded activity fills two separate constructor arguments. Each presenter gets its own
     * new PelbezaCompositeSubscription.
     */
    private EditUsernamePresenter createEditUsernamePresenter() {
        // Evaluation order is left to right: subscription, then the logged-user loader, then the
        // field editor, so a failure in the last leaves the first two discarded.
        return new EditUsernamePresenter(new PelbezaCompositeSubscription(), editUsernameActivity, editUsernameActivity, createLoadLoggedUserUseCase(), createEditUserFieldsUseCase());
    }

    /**
     * The presenter is set only after all eight base members; a null getter earlier means the
     * activity keeps no presenter from this call.
     */
    private EditUsernameActivity injectEditUsernameActivity(EditUsernameActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Each inject builds a new CloseSessionUseCase here instead of fetching one, unlike the
        // other base members.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Last base member; the clock and the other fetched values are whatever AppComponent
        // returns at inject time.
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // Presenter injection closes the sequence and returns the same activity it received.
        EditUsernameActivity_MembersInjector.injectPresenter(instance, createEditUsernamePresenter());
        return instance;
    }
}
