/*
 * Wires the presentation layer's dependencies. A component is built from an application component
 * and a next-up strategy module, and its inner classes fill fragments, notification receivers and
 * use cases with services fetched from that application component. The inner injectors ask the
 * enclosing instance's appComponent for each value at the moment of injection instead of keeping
 * them, except for the provider fields that the course injector sets up once in its constructor.
 * Fragments are filled through static helper injectors. Each public inject method hands off to an
 * injectX method that returns the same object it was given. The Builder must receive an
 * application component before build is called.
 */
package unnamed;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.notification.NotificationReceiver;
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment;
import com.pelbeza.android.ui.course.CourseFragment;

/**
 * Root presentation component. Its constructor is private, so instances come only from
 * Builder.build. Every inner class here is non-static and reads appComponent through
 * DaggerPresentationComponent.this, so those inner classes can only be created from an existing
 * component instance.
 */
public final class DaggerPresentationComponent implements PresentationComponent {
    public DependencyProvider<NotificationReceiverInjector.Factory> notificationReceiverInjectorFactoryProvider;
    public DependencyProvider<PushNotificationInjector.Factory> pushNotificationInjectorFactoryProvider;
    public DependencyProvider<ShareGoalInjector.Factory> shareGoalInjectorFactoryProvider;
    public DependencyProvider<PostExecutionThread> postExecutionThreadProvider;
    public DependencyProvider<StudyPlanRepository> studyPlanRepositoryProvider;
    public DependencyProvider<LoadCourseUseCase> loadCourseUseCaseProvider;
    public DependencyProvider<CourseProgressUseCase> loadProgressUseCaseProvider;
    public DependencyProvider<AbTestExperiment> abTestExperimentProvider;
    public DependencyProvider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public DependencyProvider<LeaderboardRepository> leaderboardRepositoryProvider;
    public DependencyProvider<PremiumChecker> premiumCheckerProvider;
    public DependencyProvider<StudyPlanExperiment> studyPlanExperimentProvider;
    public DependencyProvider<StudyPlanDataSource> studyPlanDataSourceProvider;
    public final ApplicationComponent appComponent;
    /**
     * Not null once Builder.build has run, because build puts in a fresh NextUpStrategyModule when
     * the caller supplied none.
     */
    public final NextUpStrategyModule nextUpStrategyModule;

    /**
     * Only stores the two references and creates no objects. Anything built from them is made
     * later, inside the inner injectors.
     */
    private DaggerPresentationComponent(NextUpStrategyModule nextUpStrategyModule, ApplicationComponent appComponent) {
        this.nextUpStrategyModule = nextUpStrategyModule;
        this.appComponent = appComponent;
    }

    /**
     * Creates one NotificationReceiverInjectorImpl for each receiver it is given. It keeps no
     * state of its own, so a single factory can serve any number of receivers.
     */
    public final class NotificationReceiverFactory implements NotificationReceiverInjector.Factory {
        public NotificationReceiverFactory() {
        }

        @Override
        public NotificationReceiverInjector create(NotificationReceiver notificationReceiver) {
            // The receiver is checked before it is wrapped, so the injector is never built around
            // a null receiver that has passed this check.
            ComponentPreconditions.checkNotNull(notificationReceiver);
            return new NotificationReceiverInjectorImpl(notificationReceiver);
        }
    }

    /**
     * Collects the two constructor arguments. Setters can be called in any order and any number of
     * times, and the last value set is the one that build uses.
     */
    public static final class Builder {
        public ApplicationComponent appComponent;
        public NextUpStrategyModule nextUpStrategyModule;

        public Builder() {
        }

        /**
         * The argument passes through checkNotNull before it is stored. Calling this setter again
         * replaces the application component chosen earlier.
         */
        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) ComponentPreconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Example: new Builder().appComponent(app).build() gives a component holding app and a
         * newly made NextUpStrategyModule. Leaving out appComponent(...) makes build fail its
         * requirement check instead.
         */
        public PresentationComponent build() {
            // The module is optional. A default instance is made here only when no module was set,
            // so a module passed in by the caller is kept.
            if (this.nextUpStrategyModule == null) {
                this.nextUpStrategyModule = new NextUpStrategyModule();
            }
            // This runs after the module default is filled in. The application component is the
            // only input that must be supplied by the caller.
            ComponentPreconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new DaggerPresentationComponent(this.nextUpStrategyModule, this.appComponent);
        }

        /**
         * The module passes through checkNotNull before it is stored. Calling this setter replaces
         * any default or earlier module.
         */
        public Builder nextUpStrategyModule(NextUpStrategyModule nextUpStrategyModule) {
            this.nextUpStrategyModule = (NextUpStrategyModule) ComponentPreconditions.checkNotNull(nextUpStrategyModule);
            return this;
        }
    }

    /**
     * Has no fields of its own. Each method builds what it needs from the enclosing component's
     * appComponent at the time it is called, so two fragments injected one after the other get
     * separate helper objects.
     */
    public final class ExerciseFragmentInjectorImpl implements ExerciseFragmentComponent {
        public ExerciseFragmentInjectorImpl() {
        }

        /**
         * Builds a new sender on each call, with its own new SubscriptionGroup, the
         * interaction-saving use case from createSaveUserInteractionUseCase and the application
         * clock. Fragments therefore never share a subscription group through this method.
         */
        public final ExerciseEventSender createExerciseEventSender() {
            return new ExerciseEventSender(new SubscriptionGroup(), createSaveUserInteractionUseCase(), (TimeProvider) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The constructor takes the post-execution thread, the progress repository and the vocab
         * repository in that order. Swapping arguments of the same type would compile silently, so
         * the order must match the use case's constructor.
         */
        public final SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
            return new SaveUserInteractionWithComponentUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A view-pager exercise receives only the interface language, the idling-resource holder
         * and the session preferences. It gets no analytics sender, audio players or presenter,
         * unlike the generic and matching exercises.
         */
        public final ViewPagerExerciseFragment injectViewPagerExerciseFragment(ViewPagerExerciseFragment fragment) {
            ViewPagerExerciseFragmentInjector.injectInterfaceLanguage(fragment, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            ViewPagerExerciseFragmentInjector.injectIdlingResourceHolder(fragment, (IdlingResourceHolder) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
            ViewPagerExerciseFragmentInjector.injectSessionPreferences(fragment, (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Sets six fields through ExerciseMembersInjector: analytics, session preferences, the
         * right/wrong sound player, the audio player, the presenter and the interface language.
         */
        public final GenericExerciseFragment injectGenericExerciseFragment(GenericExerciseFragment fragment) {
            ExerciseMembersInjector.injectMAnalytics(fragment, (AbstractAnalyticsTracker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMSessionPreferences(fragment, (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMRightWrongAudioPlayer(fragment, (SoundPlayer) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMKAudioPlayer(fragment, (KAudioPlayer) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
            // The presenter slot receives an ExerciseEventSender. A new one is built for each
            // injection, so each fragment instance has its own sender and its own subscription
            // group.
            ExerciseMembersInjector.injectMGenericExercisePresenter(fragment, createExerciseEventSender());
            ExerciseMembersInjector.injectMInterfaceLanguage(fragment, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Runs the same six steps, in the same order, as injectGenericExerciseFragment, through
         * the same ExerciseMembersInjector helpers. A field added to one exercise type should be
         * added to the other as well.
         */
        public final MatchingExerciseFragment injectMatchingExerciseFragment(MatchingExerciseFragment fragment) {
            ExerciseMembersInjector.injectMAnalytics(fragment, (AbstractAnalyticsTracker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMSessionPreferences(fragment, (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMRightWrongAudioPlayer(fragment, (SoundPlayer) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMKAudioPlayer(fragment, (KAudioPlayer) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
            ExerciseMembersInjector.injectMGenericExercisePresenter(fragment, createExerciseEventSender());
            ExerciseMembersInjector.injectMInterfaceLanguage(fragment, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Drops the returned fragment. The fragment is filled in place, so the caller's reference
         * already carries the injected fields.
         */
        public void inject(GenericExerciseFragment fragment) {
            injectGenericExerciseFragment(fragment);
        }

        public void inject(MatchingExerciseFragment fragment) {
            injectMatchingExerciseFragment(fragment);
        }

        public void inject(ViewPagerExerciseFragment fragment) {
            injectViewPagerExerciseFragment(fragment);
        }
    }

    /**
     * Injects the notifications screen. The module given at construction is the only state it
     * holds, and it is passed into the presenter factory each time a presenter is built.
     */
    public final class NotificationsComponentImpl implements NotificationsComponent {
        public final NotificationsModule notificationsModule;

        /**
         * The module is stored as given, with no null check, and is read only in
         * createNotificationsPresenter.
         */
        public NotificationsComponentImpl(NotificationsModule notificationsModule) {
            this.notificationsModule = notificationsModule;
        }

        /**
         * Combines the post-execution thread with the friend repository. A new instance is made on
         * each call.
         */
        public final CourseDependency createCourseDependency() {
            return new CourseDependency((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final LoadNotificationsUseCase createLoadNotificationsUseCase() {
            // The string resolver from appComponent is cast to NotificationMessageProvider and
            // passed as the third argument, between the user repository and the notification
            // repository.
            return new LoadNotificationsUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationMessageProvider) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getStringResolver(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final ChurnUseCase createChurnUseCase() {
            // Uses the post-execution thread, the churn data source and the user repository. Only
            // createNotificationsPresenter calls this method.
            return new ChurnUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (ChurnDataSource) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"), (UserRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final NotificationsPresenter createNotificationsPresenter() {
            // The module comes first in the call to provideNotificationsPresenter, followed by
            // seven values. Each use case here is built anew by this injector's own create
            // methods, and one new SubscriptionGroup is made for each presenter.
            return NotificationsPresenterModule.provideNotificationsPresenter(this.notificationsModule, createLoadNotificationsUseCase(), createCourseDependency(), createNotificationCountUseCase(), createNotificationTimeUseCase(), new SubscriptionGroup(), (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createChurnUseCase());
        }

        public final NotificationCountUseCase createNotificationCountUseCase() {
            // Shares the notification repository type with the load and time use cases. Each call
            // asks appComponent again, so this method itself does not decide whether the three use
            // cases share one repository instance.
            return new NotificationCountUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final NotificationTimeUseCase createNotificationTimeUseCase() {
            // Adds the application clock to the post-execution thread and the notification
            // repository. It is the only notifications use case here that takes the clock.
            return new NotificationTimeUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (TimeProvider) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        }

        public final NotificationsFragment injectNotificationsFragment(NotificationsFragment fragment) {
            // The media data source is set first, through the shared MediaInjector that the course
            // fragment also uses. The other fields go through the notifications-specific helper.
            MediaInjector.injectMInternalMediaDataSource(fragment, (InternalMediaDataSource) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
            NotificationsFragmentInjector.injectImageLoader(fragment, (ImageLoader) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            NotificationsFragmentInjector.injectAnalyticsSender(fragment, (AbstractAnalyticsTracker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            NotificationsFragmentInjector.injectSessionPreferencesDataSource(fragment, (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            // The presenter is built during injection. Every call therefore creates a fresh
            // presenter and its use cases, even when the same fragment is injected twice.
            NotificationsFragmentInjector.injectPresenter(fragment, createNotificationsPresenter());
            NotificationsFragmentInjector.injectLanguage(fragment, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            // The mapper is made with its no-argument constructor and takes nothing from
            // appComponent. Each fragment gets its own mapper.
            NotificationsFragmentInjector.injectFriendRequestUIDomainMapper(fragment, new FriendRequestUIDomainMapper());
            return fragment;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            // Discards the returned fragment, which is the same instance that was passed in.
            injectNotificationsFragment(fragment);
        }
    }

    /**
     * Injects the course screen. Its provider fields are built once, by initialize, when the
     * constructor runs. Its injectX and createX methods fetch the remaining services from
     * appComponent on each call.
     */
    public final class CourseFragmentInjector implements CoursePresentationComponent {
        public DependencyProvider<LoadCourseWithProgressUseCase> courseViewModelProvider;
        public DependencyProvider<SocialCardSettings> socialCardSettingsProvider;
        public DependencyProvider<SocialCardExperiment> studyPlanScreenProvider;
        public DependencyProvider<LeaderboardUser> leaderboardUserProvider;
        public DependencyProvider<UserActivityCounters> nextUpExperimentProvider;
        public DependencyProvider<LeaderboardUserDynamicVariablesResolver> leaderboardResolverProvider;
        public DependencyProvider<EnsureCourseUseCase> ensureUseCaseProvider;
        public DependencyProvider<GetLastCachedUnitUseCase> progressUseCaseProvider;
        public final CourseFragmentModule courseFragmentModule;

        /**
         * The module is stored before initialize is called. The providers therefore exist before
         * any inject or create method can run on this injector.
         */
        public CourseFragmentInjector(CourseFragmentModule courseFragmentModule) {
            this.courseFragmentModule = courseFragmentModule;
            initialize(courseFragmentModule);
        }

        public final WeakTopicsForTodayUseCase createWeakTopicsForTodayUseCase() {
            // Made from the post-execution thread, the grammar review repository and the vocab
            // repository. A new instance is returned on each call.
            return new WeakTopicsForTodayUseCase((PostExecutionThread) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (GrammarReviewRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getGrammarRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        // Builds the cached providers used by the course screen from the component's shared providers.
        public final void initialize(CourseFragmentModule courseFragmentModule) {
            // LoadCourseWithProgressUseCase is built from the post-execution thread, load-course
            // and study-plan repository providers of the enclosing component. Its factory is
            // wrapped by CachedProviders.provider.
            this.courseViewModelProvider = CachedProviders.provider(LoadCourseWithProgressUseCaseFactory.create(DaggerPresentationComponent.getPostExecutionThreadProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getLoadCourseUseCaseProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getStudyPlanRepositoryProvider(DaggerPresentationComponent.this)));
            // Unlike most of the other providers, this one is the raw factory result without a
            // CachedProviders wrapper. It must be assigned before the next line, which reads the
            // field.
            this.socialCardSettingsProvider = SocialCardSettingsFactory.create(DaggerPresentationComponent.getAbTestExperimentProvider(DaggerPresentationComponent.this));
            // This field holds a SocialCardExperiment despite its name. Its factory reads
            // socialCardSettingsProvider from this object, so moving this line above the previous
            // assignment would hand the factory a null field.
            this.studyPlanScreenProvider = CachedProviders.provider(SocialCardExperimentFactory.create(this.socialCardSettingsProvider, DaggerPresentationComponent.getSessionPreferencesDataSourceProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getNextUpExperimentProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getLeaderboardRepositoryProvider(DaggerPresentationComponent.this)));
            // Combines session preferences, the daily-free-lessons experiment provider and the
            // study-plan data source provider of the enclosing component.
            this.leaderboardUserProvider = CachedProviders.provider(LeaderboardUserFactory.create(DaggerPresentationComponent.getSessionPreferencesDataSourceProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getDailyFreeLessonsExperimentProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getStudyPlanDataSourceProvider(DaggerPresentationComponent.this)));
            // This field holds UserActivityCounters despite its name, built from the A/B test
            // experiment provider. Like socialCardSettingsProvider, it is not wrapped, and it must
            // be set before the resolver on the next line reads it.
            this.nextUpExperimentProvider = UserActivityCountersFactory.create(DaggerPresentationComponent.getAbTestExperimentProvider(DaggerPresentationComponent.this));
            // The resolver reads nextUpExperimentProvider from this object together with the
            // live-lesson data source provider. This is the second step in initialize that depends
            // on an earlier assignment.
            this.leaderboardResolverProvider = CachedProviders.provider(LeaderboardUserDynamicVariablesResolverFactory.create(this.nextUpExperimentProvider, DaggerPresentationComponent.getLiveLessonDataSourceProvider(DaggerPresentationComponent.this)));
            // EnsureCourseUseCase takes only the post-execution thread and the load-progress
            // provider. It is wrapped like the other use-case providers.
            this.ensureUseCaseProvider = CachedProviders.provider(EnsureCourseUseCaseFactory.create(DaggerPresentationComponent.getPostExecutionThreadProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getLoadProgressUseCaseProvider(DaggerPresentationComponent.this)));
            // GetLastCachedUnitUseCase takes the same three inputs as courseViewModelProvider.
            // Both read the same shared providers but are wrapped separately.
            this.progressUseCaseProvider = CachedProviders.provider(GetLastCachedUnitUseCaseFactory.create(DaggerPresentationComponent.getPostExecutionThreadProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getLoadCourseUseCaseProvider(DaggerPresentationComponent.this), DaggerPresentationComponent.getStudyPlanRepositoryProvider(DaggerPresentationComponent.this)));
        }

        public final CourseFragment injectCourseFragment(CourseFragment fragment) {
            // Sixteen fields are set here. The media data source goes first through MediaInjector,
            // and the rest go through CourseFragmentInjectorHelper. The presenter, the domain
            // mapper and the download helper come from this injector's own factory methods during
            // the call.
            MediaInjector.injectMInternalMediaDataSource(fragment, (InternalMediaDataSource) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectCoursePresenter(fragment, createCoursePresenter());
            CourseFragmentInjectorHelper.injectAnalyticsSender(fragment, (AbstractAnalyticsTracker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectCourseUiDomainMapper(fragment, createDataLoaderSet());
            CourseFragmentInjectorHelper.injectCourseImageDataSource(fragment, (CourseImageDataSource) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getCourseImageDataSource(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectDownloadHelper(fragment, createLessonDownloadManager());
            CourseFragmentInjectorHelper.injectSoundPlayer(fragment, (KAudioPlayer) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectOfflineChecker(fragment, (OfflineChecker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectApplicationDataSource(fragment, (ApplicationDataSource) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectClock(fragment, (TimeProvider) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectIntercomConnector(fragment, (IntercomConnector) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getIntercomConnector(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectSessionPreferencesDataSource(fragment, (UserDataStorage) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectImageLoader(fragment, (ImageLoader) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
            // The next-up experiment, premium checker and daily-free-lesson experiment are read
            // straight from appComponent. They are not taken from the provider fields set in
            // initialize.
            CourseFragmentInjectorHelper.injectNextUpSocialABCExperiment(fragment, (NextUpSocialABCExperiment) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getNextUpSocialABCExperiment(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectPremiumChecker(fragment, (PremiumChecker) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
            CourseFragmentInjectorHelper.injectDailyFreeLessonExperiment(fragment, (DailyFreeLessonExperiment) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getDailyFreeLessonsExperiment(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        public final LastUnitCompletionUseCase injectLastUnitCompletionUseCase(LastUnitCompletionUseCase target) {
            // Fills only the interface language on an existing use case and returns that same
            // object. No new instance is created.
            LastUnitCompletionInjector.injectInterfaceLanguage(target, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            return target;
        }

        public final NextUpButtonStateUseCase injectNextUpButtonStateUseCase(NextUpButtonStateUseCase target) {
            // Same pattern as injectLastUnitCompletionUseCase, but through
            // InterfaceLanguageInjector. The target is changed in place and returned.
            InterfaceLanguageInjector.injectInterfaceLanguage(target, (Language) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
            return target;
        }

        public final ComponentCompletionChecker createComponentCompletionChecker() {
            // Pairs the progress repository with the component access resolver. A new checker is
            // built on each call.
            return new ComponentCompletionChecker((ProgressRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (ComponentAccessResolver) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"));
        }

        public final ComponentDownloadResolver createComponentDownloadResolver() {
            // Needs only the course repository. A new resolver is returned on each call.
            return new ComponentDownloadResolver((CourseRepository) ComponentPreconditions.checkNotNullFromComponent(DaggerPresentationComponent.this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
        }
    }
}
