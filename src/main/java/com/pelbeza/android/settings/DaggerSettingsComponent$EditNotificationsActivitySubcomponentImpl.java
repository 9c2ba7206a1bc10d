/*
 * Injects an EditNotificationsActivity from the parent's AppComponent. initialize caches a
 * LoadCourseUseCase with DoubleCheck over the parent's provider adapters and keeps the seeded
 * activity; inject fills the eight base action-bar members and then an
 * EditUserProfileNotificationsPresenter. That presenter combines a logged-user loader, a
 * notification-preferences updater, the IdlingResource and a new subscription. The cached
 * LoadCourseUseCase is the only object reused across inject calls on this Impl; a null
 * AppComponent getter ends injection with a NullPointerException.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UpdateUserNotificationPreferencesUseCase;
import com.pelbeza.android.presentation.profile.EditUserProfileNotificationsPresenter;
import com.pelbeza.android.settings.notification.EditNotificationsActivity;
import com.pelbeza.android.settings.notification.EditNotificationsActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerSettingsComponent$EditNotificationsActivitySubcomponentImpl implements
        SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent {
    /**
     * Cached per Impl: the first get(), made inside getCloseSessionUseCase, builds the
     * LoadCourseUseCase, and later inject calls on this Impl reuse it.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * The seeded activity, passed as the presenter's first argument; inject itself sets members on
     * whichever activity it receives.
     */
    private EditNotificationsActivity editNotificationsActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditNotificationsActivitySubcomponentImpl(DaggerSettingsComponent component,
            DaggerSettingsComponent$EditNotificationsActivitySubcomponentBuilder builder) {
        this.component = component;
        // Reads the parent's provider fields, which are set in the parent's initialize.
        initialize(builder);
    }

    private void initialize(final DaggerSettingsComponent$EditNotificationsActivitySubcomponentBuilder builder) {
        // DoubleCheck caches whatever the factory returns first, so this Impl sees one
        // LoadCourseUseCase.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepositoryProvider, component.courseRepositoryProvider, component.postExecutionThreadProvider, component.componentAccessResolverProvider));
        this.editNotificationsActivity = builder.editNotificationsActivity;
    }

    @Override
    public void inject(EditNotificationsActivity activity) {
        // Works on the passed activity in place and ignores the returned reference.
        injectEditNotificationsActivity(activity);
    }

    private CloseSessionUseCase getCloseSessionUseCase() {
        // Each call makes a new CloseSessionUseCase: twelve AppComponent getters checked for null
        // in argument order, with the cached LoadCourseUseCase ninth.
        return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        // New on each presenter build, from the post-execution thread and user repository.
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private UpdateUserNotificationPreferencesUseCase createUpdateUserNotificationPreferencesUseCase() {
        // Needs only the post-execution thread and notification repository; getCloseSessionUseCase
        // also reads the notification repository, but each call fetches it from AppComponent anew.
        return new UpdateUserNotificationPreferencesUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order differs from the other presenters: the activity comes first and the
     * PelbezaCompositeSubscription last. The IdlingResource is also null-checked.
     */
    private EditUserProfileNotificationsPresenter createEditUserProfileNotificationsPresenter() {
        // Arguments are evaluated left to right, so both use cases exist before getIdlingResource
        // runs; a null IdlingResource throws after they were built and before any presenter is
        // set.
        return new EditUserProfileNotificationsPresenter(editNotificationsActivity, createLoadLoggedUserUseCase(), createUpdateUserNotificationPreferencesUseCase(), Preconditions.checkNotNull(component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), new PelbezaCompositeSubscription());
    }

    /**
     * Sets the eight base members before the presenter, so a failure in any base getter leaves the
     * presenter field untouched.
     */
    private EditNotificationsActivity injectEditNotificationsActivity(
            EditNotificationsActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Built per call rather than fetched, and the only base member that reaches the cached
        // LoadCourseUseCase.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // Injected last; the presenter wraps the activity seeded into the builder, which need not
        // be the instance being injected.
        EditNotificationsActivity_MembersInjector.injectPresenter(instance, createEditUserProfileNotificationsPresenter());
        return instance;
    }
}
