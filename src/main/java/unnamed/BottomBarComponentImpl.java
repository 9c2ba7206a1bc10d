/*
 * Builds the objects a BottomBarActivity needs and injects them into it. The builder requires an
 * ApplicationComponent and the activity, and the constructor stores both before calling
 * initialize, which wires the only reusable provider, sessionProvider. Every factory method
 * creates a new presenter or use case on each call, taking its shared dependencies from the
 * application component. Each getter result is wrapped in Preconditions.checkNotNull, so a null
 * fails at once with the given message. injectBottomBarActivity calls these factories and hands
 * each result to member-injector helpers that fill the activity's fields.
 */
package unnamed;

import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity;

public final class BottomBarComponentImpl implements BottomBarComponent {
    /**
     * The same activity is handed to several presenters; bottomBarPresenter passes it in three
     * separate argument positions, so it must satisfy every type those positions expect.
     */
    public final BottomBarActivity activity;
    /**
     * Assigned in initialize rather than at the declaration; these provider fields stay null until
     * the constructor has called it.
     */
    public Provider<PostExecutionThread> postExecutionThreadProvider;
    public Provider<AppVersionRepository> appVersionRepositoryProvider;
    /**
     * Despite its name it yields AppVersionUseCase instances; bottomBarPresenter is its only
     * reader and calls get() once for each presenter it builds.
     */
    public Provider<AppVersionUseCase> sessionProvider;
    /**
     * Source of every shared dependency; the factory methods below query it again on every call
     * rather than caching what it returns.
     */
    public final ApplicationComponent appComponent;

    /**
     * Both fields are stored before initialize runs, and initialize works only from its
     * parameters, so the provider fields are ready before any factory method can be reached.
     */
    public BottomBarComponentImpl(ApplicationComponent applicationComponentParam, BottomBarActivity bottomBarActivityParam) {
        this.appComponent = applicationComponentParam;
        this.activity = bottomBarActivityParam;

        initialize(applicationComponentParam, bottomBarActivityParam);
    }

    /**
     * Entry point for construction: callers set the application component and the activity on the
     * returned builder, then call build.
     */
    public static BottomBarComponent.BottomBarComponentBuilder builder() {
        return new BottomBarComponentBuilderImpl();
    }

    /**
     * Each presenter factory creates its own CompositeSubscription, so no two presenters share
     * one; a null from any app-component getter makes checkNotNull throw instead of passing null
     * on.
     */
    public final BaseActionBarPresenter  baseActionBarPresenter() {
        return new BaseActionBarPresenter(new CompositeSubscription(), promotionUseCase(), lessonProgressUseCase(), Preconditions.checkNotNull(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PromotionsPresenter  crownActionBarPresenter() {
        return new PromotionsPresenter(new CompositeSubscription(), activity, promotionCheckUseCase(), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order must match the MainPresenter constructor exactly; sessionProvider.get()
     * relies on initialize having run in the constructor, and six use-case factories are invoked
     * here, each building a fresh instance.
     */
    public final MainPresenter  bottomBarPresenter() {
        return new MainPresenter(new CompositeSubscription(), activity, notificationUseCase(), friendUseCase(), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), activity, churnUseCase(), Preconditions.checkNotNull(appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), userStatsUseCase(), userConfigUseCase(), Preconditions.checkNotNull(appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), sessionProvider.get(), activity, studyPlanUseCase());
    }

    /**
     * Like PromotionsPresenter, it takes the activity directly, and the session preferences data
     * source is fetched separately for each presenter rather than shared through a field.
     */
    public final CommunityPresenter  communityPresenter() {
        return new CommunityPresenter(new CompositeSubscription(), activity, userUseCase(), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNewCommunityOnboardingExperiment(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Use-case factories from here down return a new object on every call, with the post-execution
     * thread and repositories fetched from the app component each time.
     */
    public final PromotionUseCase  promotionCheckUseCase() {
        return new PromotionUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadLoggedUserUseCase userUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase  promotionUseCase() {
        return new SendPromotionEventUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ChurnUseCase  churnUseCase() {
        return new ChurnUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadUserStatsUseCase  userStatsUseCase() {
        return new LoadUserStatsUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UploadUserDefaultCourseUseCase  userConfigUseCase() {
        return new UploadUserDefaultCourseUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MakeUserPremiumPresenter  makeUserPremiumPresenter() {
        return new MakeUserPremiumPresenter(new CompositeSubscription(), activity, userProfileUseCase());
    }

    public final UpgradeToPremiumPlusUseCase  userProfileUseCase() {
        return new UpgradeToPremiumPlusUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final CourseDependency  friendUseCase() {
        return new CourseDependency(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadNotificationCounterUseCase  notificationUseCase() {
        return new LoadNotificationCounterUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gives BaseActionBarPresenter a SessionCloseUseCase wired with thirteen app-component
     * dependencies; the order is positional and must track that constructor.
     */
    public final SessionCloseUseCase lessonProgressUseCase() {
        return new SessionCloseUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadLatestStudyPlanEstimationUseCase studyPlanUseCase() {
        return new LoadLatestStudyPlanEstimationUseCase(Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets up the only provider chain in this component: two providers that read the app component
     * lazily, combined through AppVersionUseCase_Factory into sessionProvider.
     */
    public final void initialize(final ApplicationComponent applicationComponentParam, final BottomBarActivity bottomBarActivityParam) {
        // Each provider keeps the application component parameter and reads from it only when
        // get() is called.
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
        this.appVersionRepositoryProvider = new AppVersionRepositoryProvider(applicationComponentParam);
        // The wrapped factory is stored once here, so every bottomBarPresenter call goes through
        // this same provider object.
        this.sessionProvider = z98.a(AppVersionUseCase_Factory.create(postExecutionThreadProvider, appVersionRepositoryProvider));
    }

    @Override
    public void inject(BottomBarActivity bottomBarActivity) {
        injectBottomBarActivity(bottomBarActivity);
    }

    /**
     * Fills the activity's fields in a fixed order: base action bar members first, then the
     * purchase presenter, the crown action bar presenter and finally the bottom bar members; every
     * presenter is built fresh here, and the same activity is returned.
     */
    public final BottomBarActivity injectBottomBarActivity(BottomBarActivity bottomBarActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(bottomBarActivity, Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(bottomBarActivity, Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(bottomBarActivity, Preconditions.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(bottomBarActivity, Preconditions.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(bottomBarActivity, Preconditions.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(bottomBarActivity, baseActionBarPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(bottomBarActivity, Preconditions.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(bottomBarActivity, Preconditions.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(bottomBarActivity, makeUserPremiumPresenter());
        CrownActionBarInjector.injectCrownActionBarPresenter(bottomBarActivity, crownActionBarPresenter());
        BottomBarActivityMembersInjector.injectPresenter(bottomBarActivity, bottomBarPresenter());
        BottomBarActivityMembersInjector.injectInterfaceLanguage(bottomBarActivity, Preconditions.checkNotNull(appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        BottomBarActivityMembersInjector.injectChurnDataSource(bottomBarActivity, Preconditions.checkNotNull(appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
        BottomBarActivityMembersInjector.injectCommunityPresenter(bottomBarActivity, communityPresenter());
        // The bottom bar manager is created directly with new rather than taken from the app
        // component, so each injection gets its own instance.
        BottomBarActivityMembersInjector.injectBottomBarManager(bottomBarActivity, new DefaultBottomBarManager());
        return bottomBarActivity;
    }

    /**
     * Queries the app component on every get() and keeps no copy, so the value is whatever that
     * component returns at call time; a null fails the check.
     */
    public static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        public final ApplicationComponent appComponent;

        public PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lazy pattern as PostExecutionThreadProvider, applied to the app version repository.
     */
    public static class AppVersionRepositoryProvider implements Provider<AppVersionRepository> {
        public final ApplicationComponent appComponent;

        public AppVersionRepositoryProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public AppVersionRepository get() {
            return Preconditions.checkNotNull(appComponent.getAppVersionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; each setter returns the builder so calls can be chained.
     */
    public static final class BottomBarComponentBuilderImpl implements BottomBarComponent.BottomBarComponentBuilder {
        public ApplicationComponent appComponent;

        public BottomBarActivity activity;

        @Override
        public BottomBarComponentBuilderImpl appComponent(ApplicationComponent appComponent) {
            // checkNotNull throws as soon as null is passed, well before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BottomBarComponentBuilderImpl activity(BottomBarActivity bottomBarActivity) {
            this.activity = Preconditions.checkNotNull(bottomBarActivity);
            return this;
        }

        @Override
        public BottomBarComponent build() {
            // Fails if a setter was never called and its field is still null; both checks run
            // before the component, and so initialize, is created.
            Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(activity, BottomBarActivity.class);
            return new BottomBarComponentImpl(appComponent, activity);
        }
    }

}
