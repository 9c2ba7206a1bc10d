/*
 * Wires the exercises screen to its dependencies: it takes an application-wide component and one
 * ExercisesActivity, builds providers once in initialize, and on inject writes use cases,
 * presenters and mappers into the activity's fields. Providers that wrap application-component
 * getters are chained through factories, and some are wrapped in DoubleCheck.provider so a single
 * instance is kept for the life of this component. The presenters and use cases are instead
 * rebuilt by the private create methods, which nest into one another and produce a fresh object
 * graph for each inject call. Order matters in two places: initialize must assign a provider
 * before any later provider reads it, and the activity's base-class fields are injected before its
 * own.
 */
package unnamed;

import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.base.ExercisesActivity;

/**
 * Instances exist only through the nested Builder, because the constructor is private; one
 * instance serves exactly one activity, since the activity is fixed at construction and is passed
 * as the view into the presenters it builds.
 */
public final class ExercisesActivityComponent implements ExercisesComponent {
  /**
   * Provider fields are not final because initialize assigns them after the constructor has set
   * the two final fields; each is written once and read afterwards, either by later lines of
   * initialize or by the create and inject methods.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<DownloadMediaUseCase2> downloadMediaUseCase2Provider;

  private Provider<ApplicationDataSource> applicationDataSourceProvider;

  private Provider<SpeechRecognitionController> speechRecognitionControllerProvider;

  private Provider<AbTestExperiment> abTestExperimentProvider;

  private Provider<UserActivityCounters> userActivityCountersProvider;

  private Provider<LeaderboardUserDynamicVariablesDataSource>
      leaderboardUserDynamicVariablesDataSourceProvider;

  private Provider<LeaderboardUserDynamicVariablesResolver>
      leaderboardUserDynamicVariablesResolverProvider;

  private Provider<KeyPhraseMapper> keyPhraseMapperProvider;

  private Provider<ShowEntityUIDomainMapper> showEntityUIDomainMapperProvider;

  private Provider<McqExerciseUIDomainMapper> mcqExerciseUIDomainMapperProvider;

  private Provider<MatchingExerciseUIDomainMapper> matchingExerciseUIDomainMapperProvider;

  private Provider<DialogueListenUIDomainMapper> dialogueListenUIDomainMapperProvider;

  private Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsUIDomainMapperProvider;

  private Provider<TypingExerciseUIDomainMapper> typingExerciseUIDomainMapperProvider;

  private Provider<ReviewPhraseBuilderMapper> reviewPhraseBuilderMapperProvider;

  private Provider<ConversationExerciseMapper> conversationExerciseMapperProvider;

  private Provider<GrammarTipUIDomainMapper> grammarTipUIDomainMapperProvider;

  private Provider<GrammarGapsTableMapper> grammarGapsTableMapperProvider;

  private Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseUIDomainMapperProvider;

  private Provider<GrammarTypingExerciseMapper> grammarTypingExerciseMapperProvider;

  private Provider<GrammarMCQUIMapper> grammarMCQUIMapperProvider;

  private Provider<GrammarGapsSentenceExerciseMapper> grammarGapsSentenceExerciseMapperProvider;

  private Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderUIDomainMapperProvider;

  private Provider<GrammarGapsMapper> grammarGapsMapperProvider;

  private Provider<GrammarTipTableUIDomainMapper> grammarTipTableUIDomainMapperProvider;

  private Provider<GrammarHighlighterExerciseMapper> grammarHighlighterExerciseMapperProvider;

  private Provider<MCQExerciseMapper> mcqExerciseMapperProvider;

  private Provider<MatchingExerciseMapper> matchingExerciseMapperProvider;

  private Provider<SpeechRecognitionExerciseUIDomainMapper>
      speechRecognitionExerciseUIDomainMapperProvider;

  private Provider<ComprehensionTextExerciseUIDomainMapper>
      comprehensionTextExerciseUIDomainMapperProvider;

  private Provider<ComprehensionVideoExerciseMapper> comprehensionVideoExerciseMapperProvider;

  private Provider<TranslationExerciseUIDomainMapper> translationExerciseUIDomainMapperProvider;

  private Provider<PhotoOfTheWeekExerciseMapper> photoOfTheWeekExerciseMapperProvider;

  private Provider<ComponentExerciseUIDomainMapper> componentExerciseUIDomainMapperProvider;

  private Provider<SocialCardExperiment> socialCardExperimentProvider;

  private Provider<UserDataStorage> userDataStorageProvider;

  private Provider<ReferralFeatureFlag> referralFeatureFlagProvider;

  private Provider<PremiumChecker> premiumCheckerProvider;

  private Provider<ReferralResolver> referralResolverProvider;

  /**
   * Source of every app-wide dependency; the create methods call its getters each time they run,
   * rather than keeping the results in fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The activity being injected; createExercisesPresenter, createMakeUserPremiumPresenter and
   * createExercisePresenter hand this same object to their presenters.
   */
  private final ExercisesActivity activity;

  /**
   * The final fields are assigned first, but initialize works only from its parameters, so its
   * provider wiring does not depend on these fields already being set.
   */
  private ExercisesActivityComponent(ApplicationComponent applicationComponentParam,
      ExercisesActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    initialize(applicationComponentParam, activityParam);
  }

  /**
   * Entry point for callers; both activity and appComponent must be given before build succeeds.
   */
  public static ExercisesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is a dependency order: each factory receives the provider fields as they stand
   * at that moment, so moving a line above the assignment of a field it reads would pass null into
   * that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam,
      final ExercisesActivity activityParam) {
    // These two wrappers fetch from the application component on every get; they are not cached
    // here, and they feed the cached media-download provider below.
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.courseRepositoryProvider = new CourseRepositoryProvider(applicationComponentParam);
    // DoubleCheck.provider delays creation to the first get and then returns that same instance,
    // so every ExercisePresenter built by this component shares one download use case.
    this.downloadMediaUseCase2Provider = DoubleCheck.provider(DownloadMediaUseCase2Factory.create(
        postExecutionThreadProvider, courseRepositoryProvider));
    this.applicationDataSourceProvider =
        new ApplicationDataSourceProvider(applicationComponentParam);
    // Built by StudyPlanPresenterFactory from the application-data-source provider and cached with
    // DoubleCheck, so repeated injections reuse one speech recognition controller.
    this.speechRecognitionControllerProvider = DoubleCheck.provider(
        StudyPlanPresenterFactory.create(applicationDataSourceProvider));
    this.abTestExperimentProvider = new AbTestExperimentProvider(applicationComponentParam);
    // Not wrapped in DoubleCheck; within this class it is read only by the cached leaderboard
    // resolver factory on the next statement.
    this.userActivityCountersProvider = UserActivityCountersFactory.create(abTestExperimentProvider);
    this.leaderboardUserDynamicVariablesDataSourceProvider =
        new LeaderboardUserDynamicVariablesDataSourceProvider(applicationComponentParam);
    // Cached resolver that combines the activity counters with the leaderboard data source;
    // createActivityResultUseCase calls get on it, so every ActivityResultUseCase from this
    // component receives the same resolver.
    this.leaderboardUserDynamicVariablesResolverProvider = DoubleCheck.provider(
        LeaderboardUserDynamicVariablesResolverFactory.create(userActivityCountersProvider,
            leaderboardUserDynamicVariablesDataSourceProvider));
    // Shared input to five of the mapper providers below (show entity, MCQ, grammar MCQ, grammar
    // phrase builder and the MCQExerciseMapper); it is not wrapped in DoubleCheck.provider here.
    this.keyPhraseMapperProvider =
        KeyPhraseMapperFactory.create(ExpressionMapperFactory.create());
    // From here to the aggregate mapper, each per-exercise mapper provider is built from its
    // factory with NoArgFactory.create() and, for some, the key-phrase or expression mapper; none
    // of these is wrapped in DoubleCheck.provider.
    this.showEntityUIDomainMapperProvider =
        ShowEntityUIDomainMapperFactory.create(keyPhraseMapperProvider,
            NoArgFactory.create());
    this.mcqExerciseUIDomainMapperProvider =
        McqExerciseUIDomainMapperFactory.create(keyPhraseMapperProvider, NoArgFactory.create());
    this.matchingExerciseUIDomainMapperProvider =
        MatchingExerciseUIDomainMapperFactory.create(NoArgFactory.create());
    // The dialogue-listen mapper takes a fresh ExpressionMapperFactory.create() result instead of
    // keyPhraseMapperProvider, as the grammar typing mapper does below.
    this.dialogueListenUIDomainMapperProvider =
        UIMapperFactory.create(ExpressionMapperFactory.create(), NoArgFactory.create());
    this.dialogueFillGapsUIDomainMapperProvider =
        DialogueFillGapsUIDomainMapperFactory.create(NoArgFactory.create());
    this.typingExerciseUIDomainMapperProvider =
        TypingExerciseUIDomainMapperFactory.create(NoArgFactory.create());
    this.reviewPhraseBuilderMapperProvider =
        ReviewPhraseBuilderMapperFactory.create(NoArgFactory.create());
    this.conversationExerciseMapperProvider =
        ConversationExerciseMapperFactory.create(NoArgFactory.create());
    this.grammarTipUIDomainMapperProvider =
        GrammarTipUIDomainMapperFactory.create(NoArgFactory.create());
    this.grammarGapsTableMapperProvider =
        GrammarGapsTableMapperFactory.create(NoArgFactory.create());
    this.grammarTrueFalseUIDomainMapperProvider =
        GrammarTrueFalseUIDomainMapperFactory.create(NoArgFactory.create());
    this.grammarTypingExerciseMapperProvider =
        GrammarTypingExerciseMapperFactory.create(ExpressionMapperFactory.create(),
            NoArgFactory.create());
    this.grammarMCQUIMapperProvider =
        GrammarMCQUIMapperFactory.create(NoArgFactory.create(), keyPhraseMapperProvider);
    this.grammarGapsSentenceExerciseMapperProvider =
        GrammarGapsSentenceExerciseMapperFactory.create(NoArgFactory.create());
    this.grammarPhraseBuilderUIDomainMapperProvider =
        GrammarPhraseBuilderUIDomainMapperFactory.create(keyPhraseMapperProvider,
            NoArgFactory.create());
    this.grammarGapsMapperProvider =
        GrammarGapsMapperFactory.create(NoArgFactory.create());
    this.grammarTipTableUIDomainMapperProvider =
        GrammarTipTableUIDomainMapperFactory.create(NoArgFactory.create());
    this.grammarHighlighterExerciseMapperProvider =
        GrammarHighlighterExerciseMapperFactory.create(NoArgFactory.create());
    this.mcqExerciseMapperProvider =
        MCQExerciseMapperFactory.create(keyPhraseMapperProvider, NoArgFactory.create());
    this.matchingExerciseMapperProvider =
        UserRepositoryFactory.create(NoArgFactory.create());
    this.speechRecognitionExerciseUIDomainMapperProvider =
        PresenterFactory5.create(NoArgFactory.create());
    this.comprehensionTextExerciseUIDomainMapperProvider =
        ComprehensionTextExerciseUIDomainMapperFactory.create(NoArgFactory.create());
    this.comprehensionVideoExerciseMapperProvider =
        ComprehensionVideoExerciseMapperFactory.create(NoArgFactory.create());
    this.translationExerciseUIDomainMapperProvider =
        ViewModelFactory.create(NoArgFactory.create());
    this.photoOfTheWeekExerciseMapperProvider =
        RepositoryFactory.create(NoArgFactory.create());
    // Aggregate mapper built from all 25 per-exercise mapper providers listed above; the arguments
    // are positional and must follow the factory's parameter order. It is cached with DoubleCheck,
    // so injectMembers hands the same aggregate to every activity this component injects.
    this.componentExerciseUIDomainMapperProvider = DoubleCheck.provider(
        ComponentExerciseUIDomainMapperFactory.create(showEntityUIDomainMapperProvider,
            mcqExerciseUIDomainMapperProvider, matchingExerciseUIDomainMapperProvider,
            dialogueListenUIDomainMapperProvider, dialogueFillGapsUIDomainMapperProvider,
            typingExerciseUIDomainMapperProvider, reviewPhraseBuilderMapperProvider,
            conversationExerciseMapperProvider, grammarTipUIDomainMapperProvider,
            grammarGapsTableMapperProvider, grammarTrueFalseUIDomainMapperProvider,
            grammarTypingExerciseMapperProvider, grammarMCQUIMapperProvider,
            grammarGapsSentenceExerciseMapperProvider,
            grammarPhraseBuilderUIDomainMapperProvider, grammarGapsMapperProvider,
            grammarTipTableUIDomainMapperProvider, grammarHighlighterExerciseMapperProvider,
            mcqExerciseMapperProvider, matchingExerciseMapperProvider,
            speechRecognitionExerciseUIDomainMapperProvider,
            comprehensionTextExerciseUIDomainMapperProvider,
            comprehensionVideoExerciseMapperProvider,
            translationExerciseUIDomainMapperProvider,
            photoOfTheWeekExerciseMapperProvider));
    // Takes the A/B-test experiment provider; unlike the resolver it feeds, this result is not
    // itself passed through DoubleCheck.provider.
    this.socialCardExperimentProvider = DoubleCheckFactory.create(abTestExperimentProvider);
    // These three provider wrappers, together with the social-card provider, are the four inputs
    // of the referral resolver built next.
    this.userDataStorageProvider = new UserDataStorageProvider(applicationComponentParam);
    this.referralFeatureFlagProvider = new ReferralFeatureFlagProvider(applicationComponentParam);
    this.premiumCheckerProvider = new PremiumCheckerProvider(applicationComponentParam);
    // The referral resolver is cached, so injectReferralResolver receives one instance per
    // component no matter how many times inject is called.
    this.referralResolverProvider = DoubleCheck.provider(ProviderCache.create(socialCardExperimentProvider,
        userDataStorageProvider, referralFeatureFlagProvider, premiumCheckerProvider));
  }

  /**
   * The single public injection path; every field write happens inside injectMembers.
   */
  @Override
  public void inject(ExercisesActivity activity) {
    injectMembers(activity);
  }

  /**
   * Each call creates a new CompositeSubscription and new promotion and session-close use cases,
   * so the action-bar presenter shares no subscription state with other presenters.
   */
  private BaseActionBarPresenter createBaseActionBarPresenter() {
    return new BaseActionBarPresenter(new CompositeSubscription(), createSendPromotionEventUseCase(), createSessionCloseUseCase(), Preconditions.checkNotNull(applicationComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built twice per injection, once for ActivityResultUseCase and once for LoadComponentUseCase,
   * and the two instances are separate.
   */
  private ComponentCompletionChecker createComponentCompletionChecker() {
    return new ComponentCompletionChecker(Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps only the course repository. One injection builds five of these: one each inside the two
   * LoadActivityWithExerciseUseCase and the two FetchComponentMediaUseCase instances, plus one
   * passed directly to ExercisePresenter.
   */
  private ComponentDownloadResolver createComponentDownloadResolver() {
    return new ComponentDownloadResolver(Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called twice per injection, by createExercisesPresenter and by createExercisePresenter, so
   * each presenter holds its own fetch use case and download resolver.
   */
  private FetchComponentMediaUseCase createFetchComponentMediaUseCase() {
    return new FetchComponentMediaUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), createComponentDownloadResolver());
  }

  /**
   * Root of the per-injection graph: it calls most of the other create methods, directly or
   * through createExercisePresenter and createActivityResultUseCase, and passes the activity as
   * the view. A null from any application-component getter reached here throws
   * NullPointerException with the given message during inject, not when the component is built.
   */
  private ExercisesPresenter createExercisesPresenter() {
    return new ExercisesPresenter(new CompositeSubscription(), activity, createSaveUserInteractionWithComponentUseCase(), createLoadActivityWithExerciseUseCase(), createLoadNextComponentUseCase(), createSyncProgressUseCase(), Preconditions.checkNotNull(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), createExercisePresenter(), Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createActivityResultUseCase(), createLoadLoggedUserUseCase2(), createFetchComponentMediaUseCase(), Preconditions.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), createMonolingualChecker(), Preconditions.checkNotNull(applicationComponent.getDailyFreeLessonsExperiment(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own MonolingualChecker, separate from the one createExercisesPresenter passes in
   * directly, so two checkers exist per injection.
   */
  private CommunityOnboardingHelper createCommunityOnboardingHelper() {
    return new CommunityOnboardingHelper(Preconditions.checkNotNull(applicationComponent.getNewCommunityOnboardingExperiment(), "Cannot return null from a non-@Nullable component method"), createMonolingualChecker());
  }

  /**
   * Combines seven application-component dependencies with a new download resolver, session-state
   * checker and A/B-test config; both presenters request one, so two instances are built per
   * injection.
   */
  private LoadActivityWithExerciseUseCase createLoadActivityWithExerciseUseCase() {
    return new LoadActivityWithExerciseUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), createComponentDownloadResolver(), createSessionStateChecker(), Preconditions.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createAbTestConfig());
  }

  /**
   * Called by both createExercisesPresenter and createExercisePresenter, giving two independent
   * instances per injection, each with its own AbTestConfig.
   */
  private LoadNextComponentUseCase createLoadNextComponentUseCase() {
    return new LoadNextComponentUseCase(Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), createAbTestConfig());
  }

  /**
   * Only create method that reads the cached leaderboard resolver; the completion checker and
   * onboarding helper it receives are new objects.
   */
  private ActivityResultUseCase createActivityResultUseCase() {
    return new ActivityResultUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), createComponentCompletionChecker(), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), leaderboardUserDynamicVariablesResolverProvider.get(), Preconditions.checkNotNull(applicationComponent.getLeaderboardRepository(), "Cannot return null from a non-@Nullable component method"), createCommunityOnboardingHelper());
  }

  /**
   * Given the activity as its view and a new upgrade use case; injectMembers passes it to the
   * purchase-activity base injector.
   */
  private MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
    return new MakeUserPremiumPresenter(new CompositeSubscription(), activity, createUpgradeToPremiumPlusUseCase());
  }

  private UpgradeToPremiumPlusUseCase createUpgradeToPremiumPlusUseCase() {
    return new UpgradeToPremiumPlusUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the interface language with the session preferences; every call reads both getters again
   * and returns a new checker.
   */
  private MonolingualChecker createMonolingualChecker() {
    return new MonolingualChecker(Preconditions.checkNotNull(applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built once inside each LoadActivityWithExerciseUseCase, so two exist per injection.
   */
  private SessionStateChecker createSessionStateChecker() {
    return new SessionStateChecker(Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reached only through createExercisePresenter; it gets its own save-interaction use case and
   * completion checker rather than sharing the ones ExercisesPresenter and ActivityResultUseCase
   * use.
   */
  private LoadComponentUseCase createLoadComponentUseCase() {
    return new LoadComponentUseCase(Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), createSaveUserInteractionWithComponentUseCase(), createComponentCompletionChecker(), Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requested by createExercisesPresenter and by createLoadComponentUseCase, which yields two
   * separate instances per injection.
   */
  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionWithComponentUseCase() {
    return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SendPromotionEventUseCase createSendPromotionEventUseCase() {
    return new SendPromotionEventUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs thirteen application-component dependencies, each checked for null in argument order;
   * the first null getter stops construction of the action-bar presenter, and so the whole inject
   * call.
   */
  private SessionCloseUseCase createSessionCloseUseCase() {
    return new SessionCloseUseCase(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetUserHasSeenFirstLessonUseCase createSetUserHasSeenFirstLessonUseCase() {
    return new SetUserHasSeenFirstLessonUseCase(Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four configs are built per injection, one in each of the two LoadActivityWithExerciseUseCase
   * and two LoadNextComponentUseCase instances.
   */
  private AbTestConfig createAbTestConfig() {
    return new AbTestConfig(Preconditions.checkNotNull(applicationComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
  }

  private SyncProgressUseCase createSyncProgressUseCase() {
    return new SyncProgressUseCase(Preconditions.checkNotNull(applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadLoggedUserUseCase2 createLoadLoggedUserUseCase2() {
    return new LoadLoggedUserUseCase2(Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides the new use cases it receives the cached download use case and speech recognition
   * controller, so only those two are shared across injections.
   */
  private ExercisePresenter createExercisePresenter() {
    // The activity is passed for two separate constructor parameters.
    return new ExercisePresenter(activity, activity, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), createFetchComponentMediaUseCase(), createLoadComponentUseCase(), createLoadNextComponentUseCase(), createSyncProgressUseCase(), createLoadActivityWithExerciseUseCase(), createCheckIfUserHasSeenFirstLessonUseCase(), createSetUserHasSeenFirstLessonUseCase(), createComponentDownloadResolver(), Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), downloadMediaUseCase2Provider.get(), speechRecognitionControllerProvider.get(), Preconditions.checkNotNull(applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckIfUserHasSeenFirstLessonUseCase createCheckIfUserHasSeenFirstLessonUseCase() {
    return new CheckIfUserHasSeenFirstLessonUseCase(Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Writes the fields in a fixed order: the BaseActionBarActivity fields first, then the
   * BasePurchaseActivity presenter, then the ExercisesActivity fields; the same instance is
   * returned for chaining.
   */
  private ExercisesActivity injectMembers(ExercisesActivity instance) {
    BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions.checkNotNull(applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // The action-bar presenter is built here during injection, so it is new for every inject call.
    BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createBaseActionBarPresenter());
    BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions.checkNotNull(applicationComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions.checkNotNull(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Purchase-activity base field, set before the exercises-specific fields below.
    BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
    // Building the exercises presenter triggers most of the nested create calls, so most of the
    // per-injection object graph is built on this line.
    ExercisesActivityMembersInjector.injectPresenter(instance, createExercisesPresenter());
    // Reads the cached aggregate mapper, so every activity injected by this component shares one
    // mapper instance.
    ExercisesActivityMembersInjector.injectExerciseUIDomainMapper(instance, componentExerciseUIDomainMapperProvider.get());
    ExercisesActivityMembersInjector.injectInterfaceLanguage(instance, Preconditions.checkNotNull(applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // Supplies the same application-data-source getter already injected into the base-class field
    // above, this time through a second ExercisesActivity injector.
    ExercisesActivityMembersInjector.injectApplicationDataSourcePage(instance, Preconditions.checkNotNull(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Cached referral resolver: it is built on the first get and reused for later injections.
    ExercisesActivityMembersInjector.injectReferralResolver(instance, referralResolverProvider.get());
    ExercisesActivityMembersInjector.injectDailyFreeLessonExperiment(instance, Preconditions.checkNotNull(applicationComponent.getDailyFreeLessonsExperiment(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once, and build checks that
   * neither was left unset.
   */
  private static final class Builder implements ExercisesComponent.Builder {
    private ApplicationComponent applicationComponent;

    private ExercisesActivity activity;

    private Builder() {
    }

    @Override
    public Builder activity(ExercisesActivity activity) {
      // Passing null throws NullPointerException here, before build is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(ApplicationComponent applicationComponent) {
      // Same immediate null rejection as the activity setter.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public ExercisesComponent build() {
      // If a setter was never called, this throws IllegalStateException naming the missing type;
      // for example, calling only activity(...) and then build() fails here on
      // ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activity, ExercisesActivity.class);
      // Both requirements are already checked, so the constructor and initialize always receive
      // non-null arguments.
      return new ExercisesActivityComponent(applicationComponent, activity);
    }
  }

  /**
   * Wrappers like this adapt one application-component getter to a Provider; each get calls the
   * getter again and throws NullPointerException if it returns null, and nothing is cached unless
   * a DoubleCheck wrapper is added where the wrapper is used.
   */
  private static class ApplicationDataSourceProvider implements Provider<ApplicationDataSource> {
    private final ApplicationComponent applicationComponent;

    ApplicationDataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationDataSource get() {
      return Preconditions.checkNotNull(applicationComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AbTestExperimentProvider implements Provider<AbTestExperiment> {
    private final ApplicationComponent applicationComponent;

    AbTestExperimentProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AbTestExperiment get() {
      return Preconditions.checkNotNull(applicationComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LeaderboardUserDynamicVariablesDataSourceProvider implements Provider<LeaderboardUserDynamicVariablesDataSource> {
    private final ApplicationComponent applicationComponent;

    LeaderboardUserDynamicVariablesDataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LeaderboardUserDynamicVariablesDataSource get() {
      // Reads getLeaderboardlUserDynamicVariablesDataSource, spelled as it stands on the
      // application component.
      return Preconditions.checkNotNull(applicationComponent.getLeaderboardlUserDynamicVariablesDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserDataStorageProvider implements Provider<UserDataStorage> {
    private final ApplicationComponent applicationComponent;

    UserDataStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserDataStorage get() {
      // Supplies the session preferences data source as the UserDataStorage that the referral
      // resolver factory takes.
      return Preconditions.checkNotNull(applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReferralFeatureFlagProvider implements Provider<ReferralFeatureFlag> {
    private final ApplicationComponent applicationComponent;

    ReferralFeatureFlagProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReferralFeatureFlag get() {
      return Preconditions.checkNotNull(applicationComponent.getReferralFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CourseRepositoryProvider implements Provider<CourseRepository> {
    private final ApplicationComponent applicationComponent;

    CourseRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CourseRepository get() {
      return Preconditions.checkNotNull(applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PremiumCheckerProvider implements Provider<PremiumChecker> {
    private final ApplicationComponent applicationComponent;

    PremiumCheckerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumChecker get() {
      return Preconditions.checkNotNull(applicationComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the download-media factory; because get asks the application component each time,
   * the thread object comes from that component.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
