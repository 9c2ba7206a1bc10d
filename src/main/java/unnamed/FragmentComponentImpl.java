/*
 * Wires the dependencies of a GrammarCategoryFragment from an ApplicationComponent. The Builder
 * collects the application component and the fragment, the constructor builds the mapper providers
 * once, and inject fills the fragment's fields, including a GrammarReviewPresenter whose three use
 * cases share the component's grammar repository and post-execution thread. Every value fetched
 * from the application component goes through checkNotNullFromComponent before use. The
 * component-exercise mapper provider is built from all 25 other exercise mapper providers, so
 * initProviders must run before any use case that reads it.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class FragmentComponentImpl implements FragmentComponent7 {
  public final ApplicationComponent appComponent;

  /**
   * The fragment given to the builder; createPresenter always uses this field as the presenter's
   * view, not the instance passed to inject.
   */
  public final GrammarCategoryFragment fragment;

  /**
   * Five other mapper factories take this provider (show entity, MCQ UI, grammar MCQ, grammar
   * phrase builder and MCQ exercise), so it is assigned first in initProviders.
   */
  public Provider2<KeyPhraseMapper> keyPhraseMapperProvider;

  public Provider2<ShowEntityUIDomainMapper> showEntityUIDomainMapperProvider;

  public Provider2<McqExerciseUIDomainMapper> mcqExerciseUIDomainMapperProvider;

  public Provider2<MatchingExerciseUIDomainMapper> matchingExerciseUIDomainMapperProvider;

  public Provider2<DialogueListenUIDomainMapper> dialogueListenUIDomainMapperProvider;

  public Provider2<DialogueFillGapsUIDomainMapper> dialogueFillGapsUIDomainMapperProvider;

  public Provider2<TypingExerciseUIDomainMapper> typingExerciseUIDomainMapperProvider;

  public Provider2<ReviewPhraseBuilderMapper> reviewPhraseBuilderMapperProvider;

  public Provider2<ConversationExerciseMapper> conversationExerciseMapperProvider;

  public Provider2<GrammarTipUIDomainMapper> grammarTipUIDomainMapperProvider;

  public Provider2<GrammarGapsTableMapper> grammarGapsTableMapperProvider;

  public Provider2<GrammarTrueFalseUIDomainMapper> grammarTrueFalseUIDomainMapperProvider;

  public Provider2<GrammarTypingExerciseMapper> grammarTypingExerciseMapperProvider;

  public Provider2<GrammarMCQUIMapper> grammarMCQUIMapperProvider;

  public Provider2<GrammarGapsSentenceExerciseMapper> grammarGapsSentenceExerciseMapperProvider;

  public Provider2<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderUIDomainMapperProvider;

  public Provider2<GrammarGapsMapper> grammarGapsMapperProvider;

  public Provider2<GrammarTipTableUIDomainMapper> grammarTipTableUIDomainMapperProvider;

  public Provider2<GrammarHighlighterExerciseMapper> grammarHighlighterExerciseMapperProvider;

  public Provider2<MCQExerciseMapper> mcqExerciseMapperProvider;

  public Provider2<MatchingExerciseMapper> matchingExerciseMapperProvider;

  public Provider2<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseUIDomainMapperProvider;

  public Provider2<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseUIDomainMapperProvider;

  public Provider2<ComprehensionVideoExerciseMapper> comprehensionVideoExerciseMapperProvider;

  public Provider2<TranslationExerciseUIDomainMapper> translationExerciseUIDomainMapperProvider;

  public Provider2<PhotoOfTheWeekExerciseMapper> photoOfTheWeekExerciseMapperProvider;

  /**
   * Aggregates the 25 exercise mapper providers above and is the only provider read outside
   * initProviders, by createGrammarReviewPresenter.
   */
  public Provider2<ComponentExerciseUIDomainMapper> componentExerciseUIDomainMapperProvider;

  /**
   * Providers are built here, before any inject call, because the use-case factory methods read
   * them.
   */
  public FragmentComponentImpl(ApplicationComponent appComponent, GrammarCategoryFragment fragmentParam) {
    this.appComponent = appComponent;
    this.fragment = fragmentParam;
    initProviders(appComponent, fragmentParam);
  }

  /**
   * Starts an empty Builder; both appComponent and fragment must be set on it before build.
   */
  public static FragmentComponent7.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on each call: a new CompositeSubscription, new use cases from the
   * three factory methods, a new TranslationMapUIDomainMapper, and the session preferences and
   * interface language from the application component.
   */
  public final GrammarReviewPresenter createPresenter() {
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    GrammarCategoryFragment view = this.fragment;
    // createExercisePresenter returns the load-review use case, createGrammarPresenter the review
    // use case and createGrammarReviewPresenter the load-exercises use case; they are fetched in
    // the order the presenter's constructor takes them.
    LoadGrammarReviewUseCase loadGrammarReviewUseCase = createExercisePresenter();
    GrammarReviewUseCase grammarReviewUseCase = createGrammarPresenter();
    LoadGrammarExercisesUseCase loadGrammarExercisesUseCase = createGrammarReviewPresenter();
    UserDataStorage sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
    // Each getter result is checked with the standard message for a component method that must not
    // return null, before it is handed on.
    Preconditions7.checkNotNullFromComponent(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
    UserDataStorage userDataStorage = sessionPreferencesDataSource;
    Language interfaceLanguage = this.appComponent.getInterfaceLanguage();
    Preconditions7.checkNotNullFromComponent(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
    Language language = interfaceLanguage;
    TranslationMapUIDomainMapper translationMapUIDomainMapper = new TranslationMapUIDomainMapper();
    return new GrammarReviewPresenter(compositeSubscription, view, loadGrammarReviewUseCase, grammarReviewUseCase, loadGrammarExercisesUseCase, userDataStorage, language, translationMapUIDomainMapper);
  }

  /**
   * Builds the review use case from the grammar repository and the post-execution thread only; it
   * needs no mapper.
   */
  public final GrammarReviewUseCase createGrammarPresenter() {
    GrammarReviewRepository grammarRepository = this.appComponent.getGrammarRepository();
    Preconditions7.checkNotNullFromComponent(grammarRepository, "Cannot return null from a non-@Nullable component method");
    GrammarReviewRepository grammarReviewRepository = grammarRepository;
    PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
    Preconditions7.checkNotNullFromComponent(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread2 = postExecutionThread;
    return new GrammarReviewUseCase(grammarReviewRepository, postExecutionThread2);
  }

  /**
   * Unlike the other two use cases, this one also takes the aggregate exercise mapper, so
   * componentExerciseUIDomainMapperProvider must already be set.
   */
  public final LoadGrammarExercisesUseCase createGrammarReviewPresenter() {
    GrammarReviewRepository grammarRepository = this.appComponent.getGrammarRepository();
    Preconditions7.checkNotNullFromComponent(grammarRepository, "Cannot return null from a non-@Nullable component method");
    GrammarReviewRepository grammarReviewRepository = grammarRepository;
    ComponentExerciseUIDomainMapper componentExerciseUIDomainMapper = this.componentExerciseUIDomainMapperProvider.get();
    PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
    Preconditions7.checkNotNullFromComponent(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread2 = postExecutionThread;
    return new LoadGrammarExercisesUseCase(grammarReviewRepository, componentExerciseUIDomainMapper, postExecutionThread2);
  }

  /**
   * This use case takes the post-execution thread before the repository, the reverse of the other
   * two use-case constructors.
   */
  public final LoadGrammarReviewUseCase createExercisePresenter() {
    PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
    Preconditions7.checkNotNullFromComponent(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread2 = postExecutionThread;
    GrammarReviewRepository grammarRepository = this.appComponent.getGrammarRepository();
    Preconditions7.checkNotNullFromComponent(grammarRepository, "Cannot return null from a non-@Nullable component method");
    GrammarReviewRepository grammarReviewRepository = grammarRepository;
    return new LoadGrammarReviewUseCase(postExecutionThread2, grammarReviewRepository);
  }

  /**
   * Assignments run in dependency order: keyPhraseMapperProvider first, since five factories take
   * it, and the aggregate provider last, since it takes all 25 others; moving a line above a
   * provider it reads would pass a still-null field to its factory.
   */
  public final void initProviders(ApplicationComponent appComponentParam, GrammarCategoryFragment fragmentParam) {
    this.keyPhraseMapperProvider = 
            KeyPhraseMapperFactory.create(TranslationMapMapperFactory.create());
    this.showEntityUIDomainMapperProvider = 
            ShowEntityUIDomainMapperFactory.create(this.keyPhraseMapperProvider, NoArgFactory.create());
    this.mcqExerciseUIDomainMapperProvider = 
            McqExerciseUIDomainMapperFactory.create(this.keyPhraseMapperProvider, NoArgFactory.create());
    this.matchingExerciseUIDomainMapperProvider = 
            MatchingExerciseUIDomainMapperFactory.create(NoArgFactory.create());
    this.dialogueListenUIDomainMapperProvider = 
            UIMapperFactory.create(TranslationMapMapperFactory.create(), NoArgFactory.create());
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
            GrammarTypingExerciseMapperFactory.create(TranslationMapMapperFactory.create(), NoArgFactory.create());
    this.grammarMCQUIMapperProvider = 
            GrammarMCQUIMapperFactory.create(NoArgFactory.create(), this.keyPhraseMapperProvider);
    this.grammarGapsSentenceExerciseMapperProvider = 
            UserDataProviderFactory.create(NoArgFactory.create());
    this.grammarPhraseBuilderUIDomainMapperProvider = 
            GrammarPhraseBuilderUIDomainMapperFactory.create(this.keyPhraseMapperProvider, NoArgFactory.create());
    this.grammarGapsMapperProvider = 
            GrammarGapsMapperFactory.create(NoArgFactory.create());
    this.grammarTipTableUIDomainMapperProvider = 
            GrammarTipTableUIDomainMapperFactory.create(NoArgFactory.create());
    this.grammarHighlighterExerciseMapperProvider = 
            ProviderFactory4.create(NoArgFactory.create());
    this.mcqExerciseMapperProvider = 
            MCQExerciseMapperFactory.create(this.keyPhraseMapperProvider, NoArgFactory.create());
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
    // Only this aggregate provider is wrapped with DoubleCheck2.provider; the providers it is
    // built from are passed in unwrapped.
    this.componentExerciseUIDomainMapperProvider = 
            DoubleCheck2.provider(ComponentExerciseUIDomainMapperFactory.create(this.showEntityUIDomainMapperProvider, this.mcqExerciseUIDomainMapperProvider, this.matchingExerciseUIDomainMapperProvider, this.dialogueListenUIDomainMapperProvider, this.dialogueFillGapsUIDomainMapperProvider, this.typingExerciseUIDomainMapperProvider, this.reviewPhraseBuilderMapperProvider, this.conversationExerciseMapperProvider, this.grammarTipUIDomainMapperProvider, this.grammarGapsTableMapperProvider, this.grammarTrueFalseUIDomainMapperProvider, this.grammarTypingExerciseMapperProvider, this.grammarMCQUIMapperProvider, this.grammarGapsSentenceExerciseMapperProvider, this.grammarPhraseBuilderUIDomainMapperProvider, this.grammarGapsMapperProvider, this.grammarTipTableUIDomainMapperProvider, this.grammarHighlighterExerciseMapperProvider, this.mcqExerciseMapperProvider, this.matchingExerciseMapperProvider, this.speechRecognitionExerciseUIDomainMapperProvider, this.comprehensionTextExerciseUIDomainMapperProvider, this.comprehensionVideoExerciseMapperProvider, this.translationExerciseUIDomainMapperProvider, this.photoOfTheWeekExerciseMapperProvider));
  }

  /**
   * Fills the fragment's fields in a fixed sequence: media data source, interface language, image
   * loader, a newly built presenter, analytics sender, premium checker and offline checker, then
   * returns the same instance.
   */
  public final GrammarCategoryFragment injectFragment(GrammarCategoryFragment instance) {
    InternalMediaDataSource internalMediaDataSource = this.appComponent.getInternalMediaDataSource();
    Preconditions7.checkNotNullFromComponent(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
    MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSource);
    Language interfaceLanguage = this.appComponent.getInterfaceLanguage();
    Preconditions7.checkNotNullFromComponent(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
    GrammarCategoryInjector.injectInterfaceLanguage(instance, interfaceLanguage);
    ImageLoader imageLoader = this.appComponent.getImageLoader();
    Preconditions7.checkNotNullFromComponent(imageLoader, "Cannot return null from a non-@Nullable component method");
    GrammarCategoryInjector.injectImageLoader(instance, imageLoader);
    // The presenter is built during injection, so every inject call creates a new presenter and
    // new use cases.
    GrammarCategoryInjector.injectPresenter(instance, createPresenter());
    AbstractAnalyticsTracker analyticsSender = this.appComponent.getAnalyticsSender();
    Preconditions7.checkNotNullFromComponent(analyticsSender, "Cannot return null from a non-@Nullable component method");
    GrammarCategoryInjector.injectAnalyticsSender(instance, analyticsSender);
    PremiumChecker premiumChecker = this.appComponent.getPremiumChecker();
    Preconditions7.checkNotNullFromComponent(premiumChecker, "Cannot return null from a non-@Nullable component method");
    GrammarCategoryInjector.injectPremiumChecker(instance, premiumChecker);
    OfflineChecker offlineChecker = this.appComponent.getOfflineChecker();
    Preconditions7.checkNotNullFromComponent(offlineChecker, "Cannot return null from a non-@Nullable component method");
    GrammarCategoryInjector.injectOfflineChecker(instance, offlineChecker);
    return instance;
  }

  @Override
  public void inject(GrammarCategoryFragment fragment) {
    // Forwards to injectFragment and drops the returned instance, which is the same object that
    // was passed in.
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; each setter rejects null right away, and build checks that
   * both were set before constructing the component.
   */
  public static final class Builder implements FragmentComponent7.Builder {
    public ApplicationComponent appComponent;

    public GrammarCategoryFragment fragment;

    public Builder() {
    }

    @Override
    public Builder appComponent(ApplicationComponent appComponent) {
      Preconditions7.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public FragmentComponent7 build() {
      Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      Preconditions7.checkBuilderRequirement(fragment, GrammarCategoryFragment.class);
      return new FragmentComponentImpl(appComponent, fragment);
    }

    @Override
    public Builder fragment(GrammarCategoryFragment fragment) {
      Preconditions7.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }
  }
}
