/*
 * Assembles the objects a PlacementTestResultActivity needs from an ApplicationComponent and fills
 * the activity's fields through inject. Nothing is cached: each build method constructs fresh
 * presenters and use cases. Dependencies are pulled from appComponent on every call, and each
 * result passes through Preconditions7.checkNotNull. A caller gets a builder from builder(),
 * supplies the app component and activity, calls build, then calls inject.
 */
package unnamed;

import com.pelbeza.android.placement_test.result.PlacementTestResultActivity;

public final class PlacementTestResultComponent implements PlacementTestResultInjector {

    /**
     * The activity supplied through the builder; buildPlacementTestResultPresenter passes this
     * instance, not the one given to inject.
     */
    public final PlacementTestResultActivity activity;
    public final ApplicationComponent appComponent;
    /**
     * Created fresh by PlacementTestResultBuilder.build and used only to produce the onboarding
     * step resolver.
     */
    public final OnboardingFlowStrategyModule module;

    public PlacementTestResultComponent(OnboardingFlowStrategyModule moduleParam, ApplicationComponent appComponentParam, PlacementTestResultActivity activityParam) {
        this.appComponent = appComponentParam;
        this.activity = activityParam;
        this.module = moduleParam;
    }

    /**
     * Returns an empty builder; its build runs checkRequired on both the app component and the
     * activity.
     */
    public static Builder builder() {
        return new PlacementTestResultBuilder();
    }

    @Override
    public void inject(PlacementTestResultActivity placementTestResultActivity) {
        // Delegates to injectPlacementTestResultActivity and discards its return value, which is
        // the same activity object.
        injectPlacementTestResultActivity(placementTestResultActivity);
    }

    /**
     * Each call creates a new CompositeSubscription and new promotion and session-close use cases,
     * so every injected activity gets its own presenter instance.
     */
    public final BaseActionBarPresenter buildPromotionPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        SendPromotionEventUseCase sendPromotionEventUseCase = buildPromotionUseCase();
        SessionCloseUseCase sessionCloseUseCase = buildPlacementTestResultUseCase();
        PromotionHolder promotionHolder = Preconditions7.checkNotNull(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method");
        return new BaseActionBarPresenter(compositeSubscription, sendPromotionEventUseCase, sessionCloseUseCase, promotionHolder);
    }

    /**
     * Called from buildPlacementTestResultPresenter; the resolver it receives is rebuilt on every
     * call through buildOnboardingFlowStrategy.
     */
    public final LoadNextStepOnboardingUseCase buildLoadUserUseCase() {
        PostExecutionThread postExecutionThread = Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        OnboardingStepResolver onboardingFlowStrategy = buildOnboardingFlowStrategy();
        return new LoadNextStepOnboardingUseCase(postExecutionThread, userRepository, onboardingFlowStrategy);
    }

    /**
     * Hands the component's own module instance and the application data source to the static
     * factory method; the local copy of module changes nothing.
     */
    public final OnboardingStepResolver buildOnboardingFlowStrategy() {
        OnboardingFlowStrategyModule module2 = module;
        return OnboardingFlowStrategyModule_ProvideOnboardingFlowStrategyFactory.provideOnboardingFlowStrategy(module2, Preconditions7.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter receives the stored activity field. If inject is called with a different
     * activity object, this presenter still refers to the one given to the builder.
     */
    public final PlacementTestResultPresenter buildPlacementTestResultPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        PlacementTestResultActivity placementTestResultActivity = activity;
        UserDataStorage sessionPreferencesDataSource = Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        ProgressRepository progressRepository = Preconditions7.checkNotNull(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method");
        LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase = buildLoadUserUseCase();
        return new PlacementTestResultPresenter(compositeSubscription, placementTestResultActivity, sessionPreferencesDataSource, progressRepository, loadNextStepOnboardingUseCase);
    }

    /**
     * Needs only the post-execution thread and the promotion repository; used solely by
     * buildPromotionPresenter.
     */
    public final SendPromotionEventUseCase buildPromotionUseCase() {
        PostExecutionThread postExecutionThread = Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        PromotionRepository promotionRepository = Preconditions7.checkNotNull(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method");
        return new SendPromotionEventUseCase(postExecutionThread, promotionRepository);
    }

    /**
     * Gathers thirteen dependencies from appComponent in the order the SessionCloseUseCase
     * constructor takes them; used by buildPromotionPresenter.
     */
    public final SessionCloseUseCase buildPlacementTestResultUseCase() {
        PostExecutionThread postExecutionThread = Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        NotificationRepository notificationRepository = Preconditions7.checkNotNull(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method");
        ProgressRepository progressRepository = Preconditions7.checkNotNull(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSource = Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        InternalMediaDataSource internalMediaDataSource = Preconditions7.checkNotNull(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method");
        CourseRepository courseRepository = Preconditions7.checkNotNull(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
        CourseProgressUseCase courseProgressUseCase = Preconditions7.checkNotNull(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method");
        LoadCourseUseCase loadCourseUseCase = Preconditions7.checkNotNull(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method");
        AppBoyDataManager appBoyDataManager = Preconditions7.checkNotNull(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = Preconditions7.checkNotNull(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method");
        VocabRepository2 vocabRepository = Preconditions7.checkNotNull(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method");
        CourseConfigSource courseConfigSource = Preconditions7.checkNotNull(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method");
        return new SessionCloseUseCase(postExecutionThread, userRepository, notificationRepository, progressRepository, sessionPreferencesDataSource, internalMediaDataSource, courseRepository, courseProgressUseCase, loadCourseUseCase, appBoyDataManager, friendRepository, vocabRepository, courseConfigSource);
    }

    /**
     * Sets the base action bar fields first and the screen's presenter last. Each retrieval is a
     * separate call to the app component. For example, one injection calls getUserRepository three
     * times: here, in buildPlacementTestResultUseCase and in buildLoadUserUseCase.
     */
    public final PlacementTestResultActivity injectPlacementTestResultActivity(PlacementTestResultActivity placementTestResultActivity) {
        UserRepository userRepository = Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectUserRepository(placementTestResultActivity, userRepository);
        UserDataStorage sessionPreferencesDataSource = Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(placementTestResultActivity, sessionPreferencesDataSource);
        LocaleController localeController = Preconditions7.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLocaleController(placementTestResultActivity, localeController);
        AbstractAnalyticsTracker analyticsSender = Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(placementTestResultActivity, analyticsSender);
        TimeProvider clock = Preconditions7.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectClock(placementTestResultActivity, clock);
        // Builds a new promotion presenter for this activity, which itself constructs a
        // session-close use case from thirteen app-component dependencies.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(placementTestResultActivity, buildPromotionPresenter());
        LifeCycleLogger lifeCycleLogger = Preconditions7.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(placementTestResultActivity, lifeCycleLogger);
        ApplicationDataSource applicationDataSource = Preconditions7.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(placementTestResultActivity, applicationDataSource);
        PlacementTestResultMembersInjector.injectPresenter(placementTestResultActivity, buildPlacementTestResultPresenter());
        return placementTestResultActivity;
    }

    /**
     * Both fields start null and are set only through the setter methods, each returning this for
     * chaining.
     */
    public static final class PlacementTestResultBuilder implements Builder {
        public PlacementTestResultActivity activity;
        public ApplicationComponent appComponent;

        @Override
        public PlacementTestResultInjector build() {
            // Required checks run before construction, and each built component gets a new
            // OnboardingFlowStrategyModule, so components never share a module.
            Preconditions7.checkRequired(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkRequired(this.activity, PlacementTestResultActivity.class);
            return new PlacementTestResultComponent(new OnboardingFlowStrategyModule(), this.appComponent, this.activity);
        }

        @Override
        public PlacementTestResultBuilder appComponent(ApplicationComponent builder) {
            // The argument goes through Preconditions7.checkNotNull before it is assigned; the
            // activity setter does the same.
            Preconditions7.checkNotNull(builder);
            this.appComponent = builder;
            return this;
        }

        @Override
        public PlacementTestResultBuilder activity(PlacementTestResultActivity activity2) {
            Preconditions7.checkNotNull(activity2);
            this.activity = activity2;
            return this;
        }
    }
}
