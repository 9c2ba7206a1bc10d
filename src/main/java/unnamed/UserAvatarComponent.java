/*
 * Builds and injects the dependencies of a UserAvatarActivity from an ApplicationComponent. A
 * builder collects the application component and the activity and then constructs this component.
 * inject fills the activity's base action bar members and then its image loader. No providers are
 * set up at construction, so every dependency is fetched from appComponent when a create or inject
 * method runs, and each create method returns new objects.
 */
package unnamed;

import com.pelbeza.android.userprofile.ui.UserAvatarActivity;

public final class UserAvatarComponent implements UserAvatarSubcomponent
{

    /**
     * Every getter call on it happens at the time of injection.
     */
    public final ApplicationComponent appComponent;

    /**
     * Nothing is prepared here beyond storing the application component, so construction cannot
     * fail on a missing dependency.
     */
    public UserAvatarComponent( ApplicationComponent appComponent, UserAvatarActivity activity )
    {
        this.appComponent = appComponent;
    }

    /**
     * Both appComponent and activity must be supplied on the returned builder before build.
     */
    public static UserAvatarSubcomponent.Builder builder()
    {
        return new UserAvatarComponentBuilder();
    }

    /**
     * Each call builds a new CompositeSubscription plus its own promotion and session-close use
     * cases, and pairs them with the application's PromotionHolder.
     */
    public final BaseActionBarPresenter createBaseActionBarPresenter()
    {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        SendPromotionEventUseCase sendPromotionEventUseCase = createPromotionUseCase();
        SessionCloseUseCase sessionCloseUseCase = createEndOfLessonStatsUseCase();
        PromotionHolder promotionHolder = appComponent.getPromotionHolder();
        Preconditions7.checkNotNullWithMessage( promotionHolder, "Cannot return null from a non-@Nullable component method" );
        return new BaseActionBarPresenter( compositeSubscription, sendPromotionEventUseCase,
                sessionCloseUseCase,
                promotionHolder );
    }

    /**
     * Needs only the post-execution thread and the promotion repository; called once for each base
     * presenter built.
     */
    public final SendPromotionEventUseCase createPromotionUseCase()
    {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        PromotionRepository promotionRepository = appComponent.getPromotionRepository();
        Preconditions7.checkNotNullWithMessage( promotionRepository, "Cannot return null from a non-@Nullable component method" );
        return new SendPromotionEventUseCase( postExecutionThread, promotionRepository );
    }

    /**
     * Returns a SessionCloseUseCase made from thirteen dependencies fetched from appComponent,
     * each passed through Preconditions7.checkNotNullWithMessage right after it is fetched.
     */
    public final SessionCloseUseCase createEndOfLessonStatsUseCase()
    {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNullWithMessage( userRepository, "Cannot return null from a non-@Nullable component method" );
        NotificationRepository notificationRepository = appComponent.getNotificationRepository();
        Preconditions7.checkNotNullWithMessage( notificationRepository, "Cannot return null from a non-@Nullable component method" );
        ProgressRepository progressRepository = appComponent.getProgressRepository();
        Preconditions7.checkNotNullWithMessage( progressRepository, "Cannot return null from a non-@Nullable component method" );
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNullWithMessage( sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method" );
        InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNullWithMessage( internalMediaDataSource, "Cannot return null from a non-@Nullable component method" );
        CourseRepository courseRepository = appComponent.getCourseRepository();
        Preconditions7.checkNotNullWithMessage( courseRepository, "Cannot return null from a non-@Nullable component method" );
        CourseProgressUseCase courseProgressUseCase = appComponent.getLoadProgressUseCase();
        Preconditions7.checkNotNullWithMessage( courseProgressUseCase, "Cannot return null from a non-@Nullable component method" );
        LoadCourseUseCase loadCourseUseCase = appComponent.getLoadCourseUseCase();
        Preconditions7.checkNotNullWithMessage( loadCourseUseCase, "Cannot return null from a non-@Nullable component method" );
        AppBoyDataManager appBoyDataManager = appComponent.getAppBoyDataManager();
        Preconditions7.checkNotNullWithMessage( appBoyDataManager, "Cannot return null from a non-@Nullable component method" );
        FriendRepository friendRepository = appComponent.getFriendRepository();
        Preconditions7.checkNotNullWithMessage( friendRepository, "Cannot return null from a non-@Nullable component method" );
        VocabRepository2 vocabRepository = appComponent.getVocabRepository();
        Preconditions7.checkNotNullWithMessage( vocabRepository, "Cannot return null from a non-@Nullable component method" );
        CourseConfigSource courseConfigRepository = appComponent.getCourseConfigRepository();
        Preconditions7.checkNotNullWithMessage( courseConfigRepository, "Cannot return null from a non-@Nullable component method" );
        // The argument order follows the fetch order above and must match the SessionCloseUseCase
        // constructor; keep the two in step when adding a dependency.
        return new SessionCloseUseCase( postExecutionThread, userRepository,
                notificationRepository,
                progressRepository,
                sessionPreferencesDataSource,
                internalMediaDataSource,
                courseRepository,
                courseProgressUseCase,
                loadCourseUseCase,
                appBoyDataManager, friendRepository,
                vocabRepository,
                courseConfigRepository );
    }

    @Override
    public void inject( UserAvatarActivity userAvatarActivity )
    {
        // The returned instance is discarded; the fields are set on the argument in place.
        injectUserAvatarActivity( userAvatarActivity );
    }

    /**
     * Sets the seven base action bar members in a fixed order, building a fresh
     * BaseActionBarPresenter on the way, and then sets the avatar screen's image loader. Returns
     * the same instance it was given.
     */
    public final UserAvatarActivity injectUserAvatarActivity(
            UserAvatarActivity instance )
    {
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNullWithMessage( userRepository, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectUserRepository( instance,
                userRepository );
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNullWithMessage( sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource( instance,
                sessionPreferencesDataSource );
        LocaleController localeController = appComponent.getLocaleController();
        Preconditions7.checkNotNullWithMessage( localeController, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectLocaleController( instance,
                localeController );
        AnalyticsSender analyticsSender = appComponent.getAnalyticsSender();
        Preconditions7.checkNotNullWithMessage( analyticsSender, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectAnalyticsSender( instance,
                analyticsSender );
        TimeProvider clock = appComponent.getClock();
        Preconditions7.checkNotNullWithMessage( clock, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectClock( instance,
                clock );
        // Building this presenter triggers the promotion use case, the thirteen-dependency
        // SessionCloseUseCase and the PromotionHolder lookup.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter( instance,
                createBaseActionBarPresenter() );
        LifeCycleLogger lifeCycleLogger = appComponent.getLifeCycleLogger();
        Preconditions7.checkNotNullWithMessage( lifeCycleLogger, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver( instance,
                lifeCycleLogger );
        ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
        Preconditions7.checkNotNullWithMessage( applicationDataSource, "Cannot return null from a non-@Nullable component method" );
        BaseActionBarActivityMembersInjector.injectApplicationDataSource( instance,
                applicationDataSource );
        // The only member specific to the avatar screen; it is set through UserAvatarInjector
        // after every base member is in place.
        ImageLoader imageLoader = appComponent.getImageLoader();
        Preconditions7.checkNotNullWithMessage( imageLoader, "Cannot return null from a non-@Nullable component method" );
        UserAvatarInjector.injectMImageLoader( instance,
                imageLoader );
        return instance;
    }

    /**
     * Setters return this for chaining; build checks that both inputs were set before constructing
     * the component.
     */
    public static final class UserAvatarComponentBuilder
            implements UserAvatarSubcomponent.Builder
    {

        public ApplicationComponent appComponent;
        public UserAvatarActivity activity;

        @Override
        public UserAvatarComponentBuilder appComponent(
                ApplicationComponent appComponent )
        {
            // Stores the value that Preconditions7.checkNotNull returns, so calling the setter
            // again replaces the earlier component.
            this.appComponent = Preconditions7.checkNotNull( appComponent );
            return this;
        }

        @Override
        public UserAvatarComponentBuilder activity(
                UserAvatarActivity activity )
        {
            this.activity = Preconditions7.checkNotNull( activity );
            return this;
        }

        @Override
        public UserAvatarSubcomponent build()
        {
            // The application component is checked first, then the activity; the constructor runs
            // only after both checks.
            Preconditions7.checkBuilderSet( appComponent, ApplicationComponent.class );
            Preconditions7.checkBuilderSet( activity, UserAvatarActivity.class );
            return new UserAvatarComponent( appComponent, activity );
        }
    }
}
