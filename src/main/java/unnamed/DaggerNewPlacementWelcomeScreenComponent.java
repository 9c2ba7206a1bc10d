/*
 * Wires up a NewPlacementWelcomeScreenActivity for injection. The nested Builder collects the
 * application component, the activity and the view, and build checks all three and creates the
 * component with a new OnboardingFlowStrategyModule. inject then sets the base activity members
 * from getters on the application component before setting the screen's own presenter. Each create
 * method builds new objects on every call, so every injection gets its own presenters, use cases
 * and CompositeSubscription instances, while the view and the module object stay the same for the
 * component's lifetime.
 */
package unnamed;

import com.pelbeza.android.domain_model.onboarding.ui.NewPlacementWelcomeScreenActivity;

/**
 * Holds only what later create calls read: the view for the onboarding presenter, the application
 * component as the source of shared services, and the module handed to the flow strategy provider.
 */
public final class DaggerNewPlacementWelcomeScreenComponent implements NewPlacementWelcomeScreenComponent {
    public final NewPlacementWelcomeScreenView newPlacementWelcomeScreenView;
    public final ApplicationComponent applicationComponent;
    /**
     * Created once in Builder.build and reused by every createFlowStrategy call on this component.
     */
    public final OnboardingFlowStrategyModule onboardingFlowStrategyModule;

    /**
     * Setters may be called in any order and repeated, with the last value winning; each passes
     * its argument through Preconditions7.checkNotNull before storing it.
     */
    public static final class Builder implements NewPlacementWelcomeScreenComponent.Builder {
        public ApplicationComponent applicationComponent;
        public NewPlacementWelcomeScreenActivity newPlacementWelcomeScreenActivity;
        public NewPlacementWelcomeScreenView newPlacementWelcomeScreenView;

        public Builder() {
        }

        @Override // NewPlacementWelcomeScreenComponent.Builder
        public NewPlacementWelcomeScreenComponent build() {
            // All three setters must have been called before build; each field is handed with its
            // class to Preconditions7.checkBuilderRequirement before the component is constructed.
            Preconditions7.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.newPlacementWelcomeScreenActivity, NewPlacementWelcomeScreenActivity.class);
            Preconditions7.checkBuilderRequirement(this.newPlacementWelcomeScreenView, NewPlacementWelcomeScreenView.class);
            // A new OnboardingFlowStrategyModule is made per build, so separate components never
            // share one.
            return new DaggerNewPlacementWelcomeScreenComponent(new OnboardingFlowStrategyModule(), this.applicationComponent, this.newPlacementWelcomeScreenActivity, this.newPlacementWelcomeScreenView);
        }

        @Override // NewPlacementWelcomeScreenComponent.Builder
        public Builder activity(NewPlacementWelcomeScreenActivity newPlacementWelcomeScreenActivity) {
            this.newPlacementWelcomeScreenActivity = (NewPlacementWelcomeScreenActivity) Preconditions7.checkNotNull(newPlacementWelcomeScreenActivity);
            return this;
        }

        @Override // NewPlacementWelcomeScreenComponent.Builder
        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        @Override // NewPlacementWelcomeScreenComponent.Builder
        public Builder newPlacementWelcomeScreenView(NewPlacementWelcomeScreenView newPlacementWelcomeScreenView) {
            this.newPlacementWelcomeScreenView = (NewPlacementWelcomeScreenView) Preconditions7.checkNotNull(newPlacementWelcomeScreenView);
            return this;
        }
    }

    /**
     * Returns a fresh, empty Builder on each call.
     */
    public static NewPlacementWelcomeScreenComponent.Builder builder() {
        return new Builder();
    }

    public DaggerNewPlacementWelcomeScreenComponent(OnboardingFlowStrategyModule onboardingFlowStrategyModule, ApplicationComponent applicationComponent, NewPlacementWelcomeScreenActivity newPlacementWelcomeScreenActivity, NewPlacementWelcomeScreenView newPlacementWelcomeScreenView) {
        this.applicationComponent = applicationComponent;
        this.newPlacementWelcomeScreenView = newPlacementWelcomeScreenView;
        this.onboardingFlowStrategyModule = onboardingFlowStrategyModule;
    }

    public final BaseActionBarPresenter createPresenter() {
        // Builds the action-bar presenter from a new CompositeSubscription, the results of
        // createLoadPromotionUseCase and createLoadDashboardUseCase in that argument order, and
        // the promotion holder from the application component.
        return new BaseActionBarPresenter(new CompositeSubscription(), createLoadPromotionUseCase(), createLoadDashboardUseCase(), (PromotionHolder) Preconditions7.checkNotNull(this.applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SessionCloseUseCase createLoadDashboardUseCase() {
        // All thirteen constructor arguments are getters on the application component, each passed
        // through Preconditions7.checkNotNull and cast to the parameter type; nothing here comes
        // from the builder's view or the module.
        return new SessionCloseUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) Preconditions7.checkNotNull(this.applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions7.checkNotNull(this.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (UserDataStorage) Preconditions7.checkNotNull(this.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) Preconditions7.checkNotNull(this.applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) Preconditions7.checkNotNull(this.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (CourseProgressUseCase) Preconditions7.checkNotNull(this.applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) Preconditions7.checkNotNull(this.applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) Preconditions7.checkNotNull(this.applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNull(this.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) Preconditions7.checkNotNull(this.applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigSource) Preconditions7.checkNotNull(this.applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase createLoadPromotionUseCase() {
        // Needs only the post-execution thread and the promotion repository from the application
        // component.
        return new SendPromotionEventUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) Preconditions7.checkNotNull(this.applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadNextStepOnboardingUseCase createLoadOnboardingUseCase() {
        // The only use case that reaches the module, through createFlowStrategy, so the onboarding
        // path depends on OnboardingFlowStrategyModule and the application data source as well as
        // the user repository.
        return new LoadNextStepOnboardingUseCase((PostExecutionThread) Preconditions7.checkNotNull(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), createFlowStrategy());
    }

    public final NextStepOnboardingPresenter createViewPresenter() {
        // Links the stored view to the onboarding use case; this is the presenter the screen
        // itself receives at the end of injectActivity.
        return new NextStepOnboardingPresenter(new CompositeSubscription(), this.newPlacementWelcomeScreenView, createLoadOnboardingUseCase());
    }

    public final OnboardingStepResolver createFlowStrategy() {
        // Delegates to OnboardingFlowStrategyProvider with this component's module and the
        // application data source, and the provider is called again on every call.
        return OnboardingFlowStrategyProvider.provideOnboardingFlowStrategy(this.onboardingFlowStrategyModule, (ApplicationDataSource) Preconditions7.checkNotNull(this.applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final NewPlacementWelcomeScreenActivity injectActivity(NewPlacementWelcomeScreenActivity newPlacementWelcomeScreenActivity) {
        // Base-class members are set first, in the order these injector calls appear; all of them
        // read the application component except the action-bar presenter, which createPresenter
        // builds fresh.
        BaseActionBarActivityMembersInjector.injectUserRepository(newPlacementWelcomeScreenActivity, (UserRepository) Preconditions7.checkNotNull(this.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(newPlacementWelcomeScreenActivity, (UserDataStorage) Preconditions7.checkNotNull(this.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(newPlacementWelcomeScreenActivity, (LocaleController) Preconditions7.checkNotNull(this.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(newPlacementWelcomeScreenActivity, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(this.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(newPlacementWelcomeScreenActivity, (TimeProvider) Preconditions7.checkNotNull(this.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(newPlacementWelcomeScreenActivity, createPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(newPlacementWelcomeScreenActivity, (LifeCycleLogger) Preconditions7.checkNotNull(this.applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(newPlacementWelcomeScreenActivity, (ApplicationDataSource) Preconditions7.checkNotNull(this.applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The subclass's own presenter is set last, after every base-class member is in place.
        NewPlacementWelcomeScreenMembersInjector.injectPresenter(newPlacementWelcomeScreenActivity, createViewPresenter());
        return newPlacementWelcomeScreenActivity;
    }

    @Override // NewPlacementWelcomeScreenComponent
    public void inject(NewPlacementWelcomeScreenActivity newPlacementWelcomeScreenActivity) {
        // The activity returned by injectActivity is discarded; the caller's object is filled in
        // place.
        injectActivity(newPlacementWelcomeScreenActivity);
    }
}
