/*
 * A dependency-injection component that fills a LeaderboardActivity's members from an
 * ApplicationComponent. Builder collects both parents and builds the component, whose constructor
 * runs initialize to wire the provider chain for the dynamic-variables resolver. inject then runs
 * injectMembers, which sets the base action-bar fields, the purchase presenter and the leaderboard
 * fields. It builds fresh use cases and presenters from application-level dependencies on each
 * call. Every dependency read from appComponent is passed to y98.c with a "Cannot return null"
 * message before it is used.
 */
package unnamed;

import com.android.leaderboard.ui.LeaderboardActivity;
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;

public final class LeaderboardActivityComponent implements LeaderboardComponent {
    /**
     * Source of all application-wide dependencies. It is read on every factory call instead of
     * being cached.
     */
    public final ApplicationComponent appComponent;
    /**
     * The activity being injected. It is also the activity argument given to LeaderboardPresenter
     * and MakeUserPremiumPresenter.
     */
    public final LeaderboardActivity activity;
    /**
     * These four providers are set once in initialize. Afterwards only
     * leaderboardUserDynamicVariablesResolverProvider is read, in injectMembers.
     */
    public mv8<AbTestExperiment> abTestExperimentProvider;
    public mv8<UserActivityCounters> featureFlagProvider;
    public mv8<LeaderboardUserDynamicVariablesDataSource> leaderboardUserDataSourceProvider;
    public mv8<LeaderboardUserDynamicVariablesResolver> leaderboardUserDynamicVariablesResolverProvider;

    /**
     * Stores both parents before initialize runs, so the provider chain is ready before any inject
     * call.
     */
    public LeaderboardActivityComponent(ApplicationComponent applicationComponent, LeaderboardActivity leaderboardActivity) {
        this.appComponent = applicationComponent;
        this.activity = leaderboardActivity;
        initialize(applicationComponent, leaderboardActivity);
    }

    /**
     * Entry point for construction. Both appComponent and activity must be set before build is
     * called.
     */
    public static LeaderboardComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new presenter with its own AppCompositeSubscription. The two use cases
     * come from createLoadPromotionUseCase and createMainPresenter, and the promotion holder comes
     * from appComponent.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        AppCompositeSubscription compositeSubscription = new AppCompositeSubscription();
        SendPromotionEventUseCase sendPromotionEventUseCase = createLoadPromotionUseCase();
        SessionCloseUseCase sessionCloseUseCase = createMainPresenter();
        PromotionHolder promotionHolderCast = this.appComponent.getPromotionHolder();
        y98.c(promotionHolderCast, "Cannot return null from a non-@Nullable component method");
        return new BaseActionBarPresenter(compositeSubscription, sendPromotionEventUseCase, sessionCloseUseCase, (PromotionHolder) promotionHolderCast);
    }

    /**
     * Pairs the post-execution thread with the progress repository. A new instance is made for
     * every LeaderboardPresenter.
     */
    public final LoadProgressUseCase createLoadProgressUseCase() {
        PostExecutionThread postExecutionThreadCast = this.appComponent.getPostExecutionThread();
        y98.c(postExecutionThreadCast, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThread = (PostExecutionThread) postExecutionThreadCast;
        ProgressRepository progressRepositoryCast = this.appComponent.getProgressRepository();
        y98.c(progressRepositoryCast, "Cannot return null from a non-@Nullable component method");
        return new LoadProgressUseCase(postExecutionThread, (ProgressRepository) progressRepositoryCast);
    }

    /**
     * Passes the presenter its arguments in constructor order: the activity, a new subscription,
     * fresh leaderboard and progress use cases, session storage and the offline checker.
     */
    public final LeaderboardPresenter createLeaderboardPresenter() {
        LeaderboardActivity leaderboardActivity = this.activity;
        AppCompositeSubscription compositeSubscription = new AppCompositeSubscription();
        LoadLeaderboardUseCase createLoadLeaderboardUseCase = createLoadLeaderboardUseCase();
        LoadProgressUseCase createLoadProgressUseCase = createLoadProgressUseCase();
        UserDataStorage userDataStorageCast = this.appComponent.getSessionPreferencesDataSource();
        y98.c(userDataStorageCast, "Cannot return null from a non-@Nullable component method");
        OfflineChecker offlineCheckerCast = this.appComponent.getOfflineChecker();
        y98.c(offlineCheckerCast, "Cannot return null from a non-@Nullable component method");
        return new LeaderboardPresenter(leaderboardActivity, compositeSubscription, createLoadLeaderboardUseCase, createLoadProgressUseCase, (UserDataStorage) userDataStorageCast, (OfflineChecker) offlineCheckerCast);
    }

    /**
     * Follows the same pattern as createLoadProgressUseCase, but uses the leaderboard repository.
     */
    public final LoadLeaderboardUseCase createLoadLeaderboardUseCase() {
        PostExecutionThread postExecutionThreadCast = this.appComponent.getPostExecutionThread();
        y98.c(postExecutionThreadCast, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThread = (PostExecutionThread) postExecutionThreadCast;
        LeaderboardRepository leaderboardRepositoryCast = this.appComponent.getLeaderboardRepository();
        y98.c(leaderboardRepositoryCast, "Cannot return null from a non-@Nullable component method");
        return new LoadLeaderboardUseCase(postExecutionThread, (LeaderboardRepository) leaderboardRepositoryCast);
    }

    /**
     * The use case passed in is the UpgradeToPremiumPlusUseCase returned by createLoadUserUseCase.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
        return new MakeUserPremiumPresenter(new AppCompositeSubscription(), this.activity, createLoadUserUseCase());
    }

    /**
     * Built from the post-execution thread and the user repository.
     */
    public final UpgradeToPremiumPlusUseCase createLoadUserUseCase() {
        PostExecutionThread postExecutionThreadCast = this.appComponent.getPostExecutionThread();
        y98.c(postExecutionThreadCast, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThread = (PostExecutionThread) postExecutionThreadCast;
        UserRepository userRepositoryCast = this.appComponent.getUserRepository();
        y98.c(userRepositoryCast, "Cannot return null from a non-@Nullable component method");
        return new UpgradeToPremiumPlusUseCase(postExecutionThread, (UserRepository) userRepositoryCast);
    }

    /**
     * Returns a SendPromotionEventUseCase built from the thread and the promotion repository. It
     * is used only by createBaseActionBarPresenter.
     */
    public final SendPromotionEventUseCase createLoadPromotionUseCase() {
        PostExecutionThread postExecutionThreadCast = this.appComponent.getPostExecutionThread();
        y98.c(postExecutionThreadCast, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThread = (PostExecutionThread) postExecutionThreadCast;
        PromotionRepository promotionRepositoryCast = this.appComponent.getPromotionRepository();
        y98.c(promotionRepositoryCast, "Cannot return null from a non-@Nullable component method");
        return new SendPromotionEventUseCase(postExecutionThread, (PromotionRepository) promotionRepositoryCast);
    }

    /**
     * Returns a SessionCloseUseCase assembled from thirteen application-level dependencies, passed
     * in constructor order. It is used only by createBaseActionBarPresenter.
     */
    public final SessionCloseUseCase createMainPresenter() {
        PostExecutionThread postExecutionThreadCast = this.appComponent.getPostExecutionThread();
        y98.c(postExecutionThreadCast, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThread = (PostExecutionThread) postExecutionThreadCast;
        UserRepository userRepositoryCast = this.appComponent.getUserRepository();
        y98.c(userRepositoryCast, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = (UserRepository) userRepositoryCast;
        NotificationRepository notificationRepositoryCast = this.appComponent.getNotificationRepository();
        y98.c(notificationRepositoryCast, "Cannot return null from a non-@Nullable component method");
        ProgressRepository progressRepositoryCast = this.appComponent.getProgressRepository();
        y98.c(progressRepositoryCast, "Cannot return null from a non-@Nullable component method");
        UserDataStorage userDataStorageCast = this.appComponent.getSessionPreferencesDataSource();
        y98.c(userDataStorageCast, "Cannot return null from a non-@Nullable component method");
        InternalMediaDataSource internalMediaDataSourceCast = this.appComponent.getInternalMediaDataSource();
        y98.c(internalMediaDataSourceCast, "Cannot return null from a non-@Nullable component method");
        CourseRepository courseRepositoryCast = this.appComponent.getCourseRepository();
        y98.c(courseRepositoryCast, "Cannot return null from a non-@Nullable component method");
        // The getter's result is cast before the y98.c call, so an object of a different runtime
        // type throws ClassCastException here. The same applies to the cast on the next use case.
        CourseProgressUseCase courseProgressUseCase = (CourseProgressUseCase) this.appComponent.getLoadProgressUseCase();
        y98.c(courseProgressUseCase, "Cannot return null from a non-@Nullable component method");
        LoadCourseUseCase loadCourseUseCase = (LoadCourseUseCase) this.appComponent.getLoadCourseUseCase();
        y98.c(loadCourseUseCase, "Cannot return null from a non-@Nullable component method");
        AppBoyDataManager appBoyDataManagerCast = this.appComponent.getAppBoyDataManager();
        y98.c(appBoyDataManagerCast, "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepositoryCast = this.appComponent.getFriendRepository();
        y98.c(friendRepositoryCast, "Cannot return null from a non-@Nullable component method");
        VocabRepository vocabRepositoryCast = this.appComponent.getVocabRepository();
        y98.c(vocabRepositoryCast, "Cannot return null from a non-@Nullable component method");
        CourseConfigSource courseConfigSourceCast = this.appComponent.getCourseConfigRepository();
        y98.c(courseConfigSourceCast, "Cannot return null from a non-@Nullable component method");
        return new SessionCloseUseCase(postExecutionThread, userRepository, (NotificationRepository) notificationRepositoryCast, (ProgressRepository) progressRepositoryCast, (UserDataStorage) userDataStorageCast, (InternalMediaDataSource) internalMediaDataSourceCast, (CourseRepository) courseRepositoryCast, courseProgressUseCase, loadCourseUseCase, (AppBoyDataManager) appBoyDataManagerCast, (FriendRepository) friendRepositoryCast, (VocabRepository) vocabRepositoryCast, courseConfigSourceCast);
    }

    /**
     * Wires the provider chain once. An AbTestExperimentProvider feeds
     * UserActivityCountersFactory, and that provider, together with a
     * LeaderboardUserDataSourceProvider, feeds LeaderboardUserDynamicVariablesResolverFactory. The
     * intermediate providers must be created first because the resolver factory takes them as
     * inputs.
     */
    public final void initialize(ApplicationComponent applicationComponent, LeaderboardActivity leaderboardActivity) {
        mv8<AbTestExperiment> abTestProvider = new AbTestExperimentProvider(applicationComponent);
        this.abTestExperimentProvider = abTestProvider;
        this.featureFlagProvider = UserActivityCountersFactory.create(abTestProvider);
        LeaderboardUserDataSourceProvider dataSourceProvider = new LeaderboardUserDataSourceProvider(applicationComponent);
        this.leaderboardUserDataSourceProvider = dataSourceProvider;
        // The factory result is wrapped by z98.a, and injectMembers obtains the resolver through
        // this wrapped provider.
        this.leaderboardUserDynamicVariablesResolverProvider = z98.a(LeaderboardUserDynamicVariablesResolverFactory.create(this.featureFlagProvider, dataSourceProvider));
    }

    /**
     * The single public injection entry point. All of the work happens in injectMembers.
     */
    @Override
    public void inject(LeaderboardActivity leaderboardActivity) {
        injectMembers(leaderboardActivity);
    }

    /**
     * Sets members in a fixed order. First come the base action-bar fields: user repository,
     * session storage, locale, analytics, clock, presenter, life-cycle logger and application
     * data. Then comes the purchase presenter, and finally the leaderboard presenter, image loader
     * and resolver. Presenters are built anew on every call, so injecting the same activity twice
     * gives it new presenter instances. Returns the same activity it received.
     */
    public final LeaderboardActivity injectMembers(LeaderboardActivity leaderboardActivity) {
        UserRepository userRepositoryCast = this.appComponent.getUserRepository();
        y98.c(userRepositoryCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectUserRepository(leaderboardActivity, (UserRepository) userRepositoryCast);
        UserDataStorage userDataStorageCast = this.appComponent.getSessionPreferencesDataSource();
        y98.c(userDataStorageCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(leaderboardActivity, (UserDataStorage) userDataStorageCast);
        LocaleController localeControllerCast = this.appComponent.getLocaleController();
        y98.c(localeControllerCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLocaleController(leaderboardActivity, (LocaleController) localeControllerCast);
        AbstractAnalyticsTracker abstractAnalyticsTrackerCast = this.appComponent.getAnalyticsSender();
        y98.c(abstractAnalyticsTrackerCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(leaderboardActivity, (AbstractAnalyticsTracker) abstractAnalyticsTrackerCast);
        TimeProvider timeProviderCast = this.appComponent.getClock();
        y98.c(timeProviderCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectClock(leaderboardActivity, (TimeProvider) timeProviderCast);
        // Built here rather than fetched from appComponent, so it gets its own subscription and
        // use cases.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(leaderboardActivity, createBaseActionBarPresenter());
        LifeCycleLogger lifeCycleLoggerCast = this.appComponent.getLifeCycleLogger();
        y98.c(lifeCycleLoggerCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(leaderboardActivity, (LifeCycleLogger) lifeCycleLoggerCast);
        ApplicationDataSource applicationDataSourceCast = this.appComponent.getApplicationDataSource();
        y98.c(applicationDataSourceCast, "Cannot return null from a non-@Nullable component method");
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(leaderboardActivity, (ApplicationDataSource) applicationDataSourceCast);
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(leaderboardActivity, createMakeUserPremiumPresenter());
        // Each injection gets a LeaderboardPresenter with its own AppCompositeSubscription and its
        // own use cases.
        LeaderboardMembersInjector.injectPresenter(leaderboardActivity, createLeaderboardPresenter());
        ImageLoader imageLoaderCast = this.appComponent.getImageLoader();
        y98.c(imageLoaderCast, "Cannot return null from a non-@Nullable component method");
        LeaderboardMembersInjector.injectImageLoader(leaderboardActivity, (ImageLoader) imageLoaderCast);
        LeaderboardMembersInjector.injectLeaderboardUserDynamicVariablesResolver(leaderboardActivity, this.leaderboardUserDynamicVariablesResolverProvider.get());
        return leaderboardActivity;
    }

    /**
     * Collects the two required parents. Each setter passes its argument to y98.b before storing
     * it, and build passes both fields, with their classes, to y98.a before creating the
     * component.
     */
    public static final class Builder implements LeaderboardComponent.Builder {
        public ApplicationComponent appComponent;
        public LeaderboardActivity activity;

        public Builder() {
        }

        @Override
        public LeaderboardComponent.Builder activity(LeaderboardActivity leaderboardActivity) {
            setActivity(leaderboardActivity);
            return this;
        }

        @Override
        public LeaderboardComponent.Builder appComponent(ApplicationComponent applicationComponent) {
            setAppComponent(applicationComponent);
            return this;
        }

        public Builder setAppComponent(ApplicationComponent applicationComponent) {
            y98.b(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        public Builder setActivity(LeaderboardActivity leaderboardActivity) {
            y98.b(leaderboardActivity);
            this.activity = leaderboardActivity;
            return this;
        }

        @Override
        public LeaderboardComponent build() {
            y98.a(this.appComponent, ApplicationComponent.class);
            y98.a(this.activity, LeaderboardActivity.class);
            return new LeaderboardActivityComponent(this.appComponent, this.activity);
        }
    }

    /**
     * A provider that reads the A/B test experiment from appComponent on every get instead of
     * caching it.
     */
    public static class AbTestExperimentProvider implements mv8<AbTestExperiment> {
        public final ApplicationComponent appComponent;

        public AbTestExperimentProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public AbTestExperiment get() {
            AbTestExperiment abTestExperimentCast = this.appComponent.getAbTestExperiment();
            y98.c(abTestExperimentCast, "Cannot return null from a non-@Nullable component method");
            return abTestExperimentCast;
        }
    }

    /**
     * A provider that reads the dynamic-variables data source from appComponent on every get
     * instead of caching it.
     */
    public static class LeaderboardUserDataSourceProvider implements mv8<LeaderboardUserDynamicVariablesDataSource> {
        public final ApplicationComponent appComponent;

        public LeaderboardUserDataSourceProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public LeaderboardUserDynamicVariablesDataSource get() {
            LeaderboardUserDynamicVariablesDataSource leaderboardUserDynamicVariablesDataSourceCast = this.appComponent.getLeaderboardlUserDynamicVariablesDataSource();
            y98.c(leaderboardUserDynamicVariablesDataSourceCast, "Cannot return null from a non-@Nullable component method");
            return leaderboardUserDynamicVariablesDataSourceCast;
        }
    }
}
