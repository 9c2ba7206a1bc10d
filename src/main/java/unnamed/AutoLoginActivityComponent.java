/*
 * Builds the object graph for an AutoLoginActivity, taking shared services from an
 * ApplicationComponent and creating use cases and presenters on demand. A caller goes through
 * Builder: it sets both the application component and the activity, and build() checks that both
 * were set before it constructs the component. inject() then runs injectActivity, which fills the
 * base action-bar fields first and the activity's presenter last. Each create method builds new
 * instances on every call, so every injection gets its own presenter chain. Every value fetched
 * from the application component passes through Preconditions.checkNotNull, so a null provision
 * fails at once with the shown message.
 */
package unnamed;

import com.pelbeza.android.signup.login.AutoLoginActivity;

import dagger.internal.Preconditions;

public final class AutoLoginActivityComponent implements AutoLoginActivitySubcomponent {
    /**
     * Source of every shared dependency below; it is read on each create call, and nothing from it
     * is stored here.
     */
    public final ApplicationComponent appComponent;
    /**
     * Passed into AutoLoginUseCase as its second constructor argument; the activity being injected
     * is a separate parameter of injectActivity.
     */
    public final AutoLoginActivity activity;

    /**
     * Performs no null checks of its own, because Builder.build already rejects a missing
     * application component or activity.
     */
    public AutoLoginActivityComponent(ApplicationComponent applicationComponent, AutoLoginActivity autoLoginActivity) {
        this.appComponent = applicationComponent;
        this.activity = autoLoginActivity;
    }

    /**
     * Returns a new, empty Builder each time, so builders are never shared between activities.
     */
    public static AutoLoginActivitySubcomponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call yields a new LoginWithSocialUseCase, so the instance inside AutoLoginUseCase is
     * not shared with any other caller.
     */
    public final LoginWithSocialUseCase createLoginWithSocialUseCase() {
        return new LoginWithSocialUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadLoggedUserUseCase createLoadUserUseCase() {
        return new LoadLoggedUserUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives the use case its own new SubscriptionHolder together with newly built login and
     * load-user use cases, so none of its subscriptions are shared with the base presenter.
     */
    public final AutoLoginUseCase createAutoLoginUseCase() {
        return new AutoLoginUseCase(new SubscriptionHolder(), this.activity, createLoginWithSocialUseCase(), createLoadUserUseCase(), (UserDataStorage) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase createPromotionUseCase() {
        return new SendPromotionEventUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) Preconditions.checkNotNull(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Collects thirteen dependencies in the order the SessionCloseUseCase constructor takes them;
     * if any provision is null, construction never starts.
     */
    public final SessionCloseUseCase createAppInitUseCase() {
        return new SessionCloseUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) Preconditions.checkNotNull(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) Preconditions.checkNotNull(this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) Preconditions.checkNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) Preconditions.checkNotNull(this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) Preconditions.checkNotNull(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) Preconditions.checkNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) Preconditions.checkNotNull(this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        // The presenter gets its own SubscriptionHolder plus a new promotion use case and the
        // SessionCloseUseCase from createAppInitUseCase.
        return new BaseActionBarPresenter(new SubscriptionHolder(), createPromotionUseCase(), createAppInitUseCase(), (PromotionHolder) Preconditions.checkNotNull(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets base-class members before the activity's own presenter and returns the same instance it
     * received, so calls can be chained.
     */
    public final AutoLoginActivity injectActivity(AutoLoginActivity autoLoginActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(autoLoginActivity, (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(autoLoginActivity, (UserDataStorage) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(autoLoginActivity, (LocaleController) Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(autoLoginActivity, (AbstractAnalyticsTracker) Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(autoLoginActivity, (TimeProvider) Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // A new BaseActionBarPresenter is created on every injection, so two injections of one
        // activity yield two presenters.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(autoLoginActivity, createBaseActionBarPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(autoLoginActivity, (LifeCycleLogger) Preconditions.checkNotNull(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(autoLoginActivity, (ApplicationDataSource) Preconditions.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The activity's presenter field receives an AutoLoginUseCase, which is built here
        // together with its nested use cases.
        AutoLoginActivityMembersInjector.injectPresenter(autoLoginActivity, createAutoLoginUseCase());
        return autoLoginActivity;
    }

    @Override
    public void inject(AutoLoginActivity autoLoginActivity) {
        // The returned activity is discarded, because callers of inject only need the side effect.
        injectActivity(autoLoginActivity);
    }

    /**
     * Both fields stay null until their setters are called, and build() checks that state.
     */
    public static final class Builder implements AutoLoginActivitySubcomponent.Builder {
        public AutoLoginActivity activity;
        public ApplicationComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            // A null argument is rejected here with a NullPointerException instead of waiting for
            // build().
            this.appComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        @Override
        public Builder activity(AutoLoginActivity autoLoginActivity) {
            this.activity = (AutoLoginActivity) Preconditions.checkNotNull(autoLoginActivity);
            return this;
        }

        @Override
        public AutoLoginActivitySubcomponent build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called; the application component is checked first.
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(this.activity, AutoLoginActivity.class);
            return new AutoLoginActivityComponent(this.appComponent, this.activity);
        }
    }
}
