/*
 * Builds and injects the dependencies of an EndOfLessonStatsActivity from an ApplicationComponent.
 * A builder collects the application component and the activity. The constructor stores both and
 * calls initialize, which sets up three providers. inject then fills the activity's fields in
 * layers: the base action bar members, then the purchase presenter, then the stats screen's own
 * members. Each create method assembles a new use case or presenter from getters on appComponent
 * and passes every fetched value through Preconditions7.checkNotNullWithMessage first. The one
 * collaborator taken from a provider rather than built with new is the EndOfLessonStatsPresenter,
 * which createEndOfLessonPresenter reads from statsPresenterProvider.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.endoflessonstats.EndOfLessonStatsActivity;

/**
 * No use case or presenter is cached here; the state is just the two constructor inputs plus the
 * providers that initialize sets.
 */
public final class EndOfLessonStatsComponent implements EndOfLessonStatsSubcomponent
{

    /**
     * Source of every application-wide dependency; each create method calls its getters again on
     * every invocation, so whether two use cases share an instance is decided by the application
     * component.
     */
    public final ApplicationComponent appComponent;
    /**
     * The activity given to the builder; it becomes the view of MakeUserPremiumPresenter and
     * StudyPlanOnboardingPresenter no matter which instance is later passed to inject.
     */
    public final EndOfLessonStatsActivity activity;
    /**
     * These three providers are assigned only in initialize, so they stay null until it has run.
     */
    public Provider2<PostExecutionThread> postExecutionThreadProvider;
    public Provider2<StudyPlanDataSource> studyPlanRepositoryProvider;
    /**
     * Read by createEndOfLessonPresenter, which therefore depends on initialize having run before
     * any injection.
     */
    public Provider2<EndOfLessonStatsPresenter> statsPresenterProvider;

    public EndOfLessonStatsComponent( ApplicationComponent appComponent, EndOfLessonStatsActivity activity )
    {
        this.appComponent = appComponent;
        this.activity = activity;
        // Runs after both fields are assigned, so the providers exist before any create or inject
        // method can reach statsPresenterProvider.
        initialize( appComponent, activity );
    }

    /**
     * Callers must supply both appComponent and activity on the returned builder before calling
     * build.
     */
    public static EndOfLessonStatsSubcomponent.Builder builder()
    {
        return new EndOfLessonStatsComponentBuilder();
    }

    /**
     * Combines a new CompositeSubscription, its own SendPromotionEventUseCase and
     * SessionCloseUseCase, and the application's PromotionHolder; because both use cases are built
     * with new on each call, two presenters from this method never share them.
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
     * Takes four dependencies from appComponent plus a locally built AbTestConfig, and passes them
     * in the order the LoadNextComponentUseCase constructor expects.
     */
    public final LoadNextComponentUseCase createCourseAccessUseCase()
    {
        CourseRepository courseRepository = appComponent.getCourseRepository();
        Preconditions7.checkNotNullWithMessage( courseRepository, "Cannot return null from a non-@Nullable component method" );
        ComponentAccessResolver componentAccessResolver = appComponent.getComponentAccessResolver();
        Preconditions7.checkNotNullWithMessage( componentAccessResolver, "Cannot return null from a non-@Nullable component method" );
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNullWithMessage( userRepository, "Cannot return null from a non-@Nullable component method" );
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        // Built here rather than fetched; see createAbTestUseCase.
        AbTestConfig abTestUseCase = createAbTestUseCase();
        return new LoadNextComponentUseCase( courseRepository,
                componentAccessResolver,
                userRepository,
                postExecutionThread,
                abTestUseCase );
    }

    /**
     * Used only by createEndOfLessonPresenter; each call fetches the thread, the progress
     * repository and the study plan source again.
     */
    public final FriendsStudyProgressUseCase createProgressUseCase()
    {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        ProgressRepository progressRepository = appComponent.getProgressRepository();
        Preconditions7.checkNotNullWithMessage( progressRepository, "Cannot return null from a non-@Nullable component method" );
        StudyPlanDataSource studyPlanRepository = appComponent.getStudyPlanRepository();
        Preconditions7.checkNotNullWithMessage( studyPlanRepository, "Cannot return null from a non-@Nullable component method" );
        return new FriendsStudyProgressUseCase( postExecutionThread,
                progressRepository,
                studyPlanRepository );
    }

    /**
     * Pairs the stored activity as view with a new CompositeSubscription and a freshly built
     * UpgradeToPremiumPlusUseCase.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter()
    {
        return new MakeUserPremiumPresenter( new CompositeSubscription(),
                activity, createUserPremiumUseCase() );
    }

    public final UpgradeToPremiumPlusUseCase createUserPremiumUseCase()
    {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNullWithMessage( userRepository, "Cannot return null from a non-@Nullable component method" );
        return new UpgradeToPremiumPlusUseCase( postExecutionThread, userRepository );
    }

    /**
     * Assembles the stats screen presenter from two use cases built on the spot (progress and
     * course access), three application dependencies, a new disclosure use case and the
     * EndOfLessonStatsPresenter taken from the provider, all in the constructor's positional
     * order.
     */
    public final StudyPlanOnboardingPresenter createEndOfLessonPresenter()
    {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        EndOfLessonStatsActivity view = activity;
        FriendsStudyProgressUseCase progressUseCase = createProgressUseCase();
        LoadNextComponentUseCase courseAccessUseCase = createCourseAccessUseCase();
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNullWithMessage( userRepository, "Cannot return null from a non-@Nullable component method" );
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNullWithMessage( sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method" );
        TimeProvider clock = appComponent.getClock();
        Preconditions7.checkNotNullWithMessage( clock, "Cannot return null from a non-@Nullable component method" );
        ShouldShowStudyPlanDisclosureUseCase shouldShowStudyPlanDisclosureUseCase = createStudyPlanDisclosureUseCase();
        // The only collaborator here obtained through a provider; statsPresenterProvider wraps
        // StatsPresenterFactory in DoubleCheck2.provider, so this line needs initialize to have
        // run.
        EndOfLessonStatsPresenter studyPlanEstimationPresenter = statsPresenterProvider.get();
        return new StudyPlanOnboardingPresenter( compositeSubscription, view,
                progressUseCase,
                courseAccessUseCase,
                userRepository,
                sessionPreferencesDataSource,
                clock, shouldShowStudyPlanDisclosureUseCase,
                studyPlanEstimationPresenter );
    }

    /**
     * Called from createBaseActionBarPresenter; needs only the post-execution thread and the
     * promotion repository.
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
     * Returns a SessionCloseUseCase, not a stats use case; it fetches thirteen dependencies from
     * appComponent and checks each one right after fetching it.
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
        // The argument order follows the fetch order above; keep the two in step when adding or
        // removing a dependency.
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

    /**
     * The OnboardingPreferences argument comes from getStudyPlanDisclosureResolver; it sits
     * between the course repository and the session preferences in the constructor call.
     */
    public final ShouldShowStudyPlanDisclosureUseCase createStudyPlanDisclosureUseCase()
    {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNullWithMessage( postExecutionThread, "Cannot return null from a non-@Nullable component method" );
        CourseRepository courseRepository = appComponent.getCourseRepository();
        Preconditions7.checkNotNullWithMessage( courseRepository, "Cannot return null from a non-@Nullable component method" );
        OnboardingPreferences onboardingPreferences = appComponent.getStudyPlanDisclosureResolver();
        Preconditions7.checkNotNullWithMessage( onboardingPreferences, "Cannot return null from a non-@Nullable component method" );
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNullWithMessage( sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method" );
        return new ShouldShowStudyPlanDisclosureUseCase( postExecutionThread,
                courseRepository,
                onboardingPreferences,
                sessionPreferencesDataSource );
    }

    @Override
    public void inject( EndOfLessonStatsActivity endOfLessonStatsActivity )
    {
        // The returned instance is discarded; the activity's fields are set in place.
        injectEndOfLessonActivity( endOfLessonStatsActivity );
    }

    /**
     * Returns a new AbTestConfig on every call, wrapping whatever AbTestExperiment appComponent
     * returns.
     */
    public final AbTestConfig createAbTestUseCase()
    {
        AbTestExperiment test = appComponent.getAbTestExperiment();
        Preconditions7.checkNotNullWithMessage( test, "Cannot return null from a non-@Nullable component method" );
        return new AbTestConfig( test );
    }

    @SuppressWarnings( "unchecked" )
    public final void initialize( final ApplicationComponent appComponent,
            final EndOfLessonStatsActivity activity )
    {
        // This provider stores no value; every get asks appComponent again for the thread.
        this.postExecutionThreadProvider = new PostExecutionThreadProvider( appComponent );
        this.studyPlanRepositoryProvider = new StudyPlanRepositoryProvider( appComponent );
        // StatsPresenterFactory receives providers, not instances, so the thread and study plan
        // source are resolved only when the presenter is actually requested.
        this.statsPresenterProvider = DoubleCheck2.provider( StatsPresenterFactory.create( this.postExecutionThreadProvider,
                this.studyPlanRepositoryProvider ) );
    }

    /**
     * Fills fields in three groups: base action bar members first, then the purchase presenter,
     * then the stats screen's presenter, audio player and interface language. Returns the same
     * instance it was given.
     */
    public final EndOfLessonStatsActivity injectEndOfLessonActivity(
            EndOfLessonStatsActivity instance )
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
        // Building this presenter also builds a SessionCloseUseCase, so this one step runs
        // thirteen further lookups on appComponent.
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
        // The presenter built here takes the stored activity field as its view, not instance.
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter( instance,
                createMakeUserPremiumPresenter() );
        // Building this presenter runs the progress, course access and disclosure lookups and
        // calls statsPresenterProvider.get.
        EndOfLessonStatsActivityMembersInjector.injectPresenter( instance,
                createEndOfLessonPresenter() );
        KAudioPlayer audioPlayer = appComponent.getKaudioplayer();
        Preconditions7.checkNotNullWithMessage( audioPlayer, "Cannot return null from a non-@Nullable component method" );
        EndOfLessonStatsActivityMembersInjector.injectAudioPlayer( instance,
                audioPlayer );
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNullWithMessage( interfaceLanguage, "Cannot return null from a non-@Nullable component method" );
        EndOfLessonStatsActivityMembersInjector.injectInterfaceLanguage( instance,
                interfaceLanguage );
        return instance;
    }

    /**
     * Setters return this for chaining. build checks that both inputs were set and then constructs
     * the component, which runs initialize in its constructor.
     */
    public static final class EndOfLessonStatsComponentBuilder
            implements EndOfLessonStatsSubcomponent.Builder
    {

        public ApplicationComponent appComponent;
        public EndOfLessonStatsActivity activity;

        @Override
        public EndOfLessonStatsComponentBuilder appComponent(
                ApplicationComponent appComponent )
        {
            // Stores the value that Preconditions7.checkNotNull returns; a later call to this
            // setter replaces the earlier value.
            this.appComponent = Preconditions7.checkNotNull( appComponent );
            return this;
        }

        @Override
        public EndOfLessonStatsComponentBuilder activity(
                EndOfLessonStatsActivity activity )
        {
            this.activity = Preconditions7.checkNotNull( activity );
            return this;
        }

        @Override
        public EndOfLessonStatsSubcomponent build()
        {
            // Both inputs are checked in this order before the constructor runs.
            Preconditions7.checkBuilderSet( appComponent, ApplicationComponent.class );
            Preconditions7.checkBuilderSet( activity, EndOfLessonStatsActivity.class );
            return new EndOfLessonStatsComponent( appComponent, activity );
        }
    }

    /**
     * Adapts the application getter to Provider2 so StatsPresenterFactory can resolve the thread
     * on demand.
     */
    public static class PostExecutionThreadProvider
            implements Provider2<PostExecutionThread>
    {

        public final ApplicationComponent appComponent;

        public PostExecutionThreadProvider( ApplicationComponent appComponent )
        {
            this.appComponent = appComponent;
        }

        @Override
        public PostExecutionThread get()
        {
            PostExecutionThread instance = appComponent.getPostExecutionThread();
            Preconditions7.checkNotNullWithMessage( instance, "Cannot return null from a non-@Nullable component method" );
            return instance;
        }
    }

    /**
     * Follows the same pattern as PostExecutionThreadProvider; nothing is cached, so every get
     * returns whatever getStudyPlanRepository returns at that moment.
     */
    public static class StudyPlanRepositoryProvider
            implements Provider2<StudyPlanDataSource>
    {

        public final ApplicationComponent appComponent;

        public StudyPlanRepositoryProvider( ApplicationComponent appComponent )
        {
            this.appComponent = appComponent;
        }

        @Override
        public StudyPlanDataSource get()
        {
            StudyPlanDataSource instance = appComponent.getStudyPlanRepository();
            Preconditions7.checkNotNullWithMessage( instance, "Cannot return null from a non-@Nullable component method" );
            return instance;
        }
    }
}
