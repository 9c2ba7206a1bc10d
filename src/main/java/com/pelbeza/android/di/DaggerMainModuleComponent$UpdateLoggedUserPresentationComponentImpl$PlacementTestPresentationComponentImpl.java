/*
 * Supplies a PlacementTestActivity with its dependencies, as a placement-test subcomponent nested
 * inside the enclosing update-logged-user component. At construction, initializeModule stores the
 * module and builds a tree of exercise mapper factories. The top ExerciseUIDomainMapper factory in
 * that tree is wrapped in DoubleCheck, so every activity this component injects shares one mapper
 * instance. inject then fills the inherited base-class fields, a freshly built
 * PlacementTestPresenter, the shared mapper and the interface language. The presenter and its load
 * and save use cases are rebuilt on every injection, and applicationComponent values fail with a
 * NullPointerException when null.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.PlacementTestPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadPlacementTestUseCase;
import com.pelbeza.android.domain.navigation.SavePlacementTestProgressUseCase;
import com.pelbeza.android.exercises.mapper.ComprehensionTextExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.ConversationExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.DialogueFillGapsUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.DialogueListenUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.DialogueQuizQuestionExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.EntityUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper;
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.ExpressionUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarGapsMultiTableUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarGapsSentenceUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarGapsTableUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarHighlighterUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarMCQExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarPhraseBuilderUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarTipTableUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarTipUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarTrueFalseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.GrammarTypingExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.MCQExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.MCQMixedExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.MatchingExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.MatchupExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.PhraseBuilderUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.ShowEntityUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.SpeechRecognitionExerciseUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.TranslationMapUIDomainMapper_Factory;
import com.pelbeza.android.exercises.mapper.TypingExerciseUIDomainMapper_Factory;
import com.pelbeza.android.module.presentation.PlacementTestPresentationModule;
import com.pelbeza.android.module.presentation.PlacementTestPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.placement.PlacementTestPresenter;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity_MembersInjector;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Implements PlacementTestPresentationComponent; inject is its only non-private method, and the
 * constructor sets all state.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PlacementTestPresentationComponentImpl
  implements PlacementTestPresentationComponent
{
  /**
   * Shared child factory: the show-entity, MCQ, grammar phrase builder and MCQ mixed mapper
   * factories all receive this same object, so it must exist before they are created.
   */
  private EntityUIDomainMapper_Factory entityMapperFactory;
  /**
   * Memoized provider over the top-level exercise mapper factory; its first get builds the mapper,
   * and later calls return that same instance for the life of this component. For example,
   * injecting two PlacementTestActivity instances through one component constructs the mapper
   * once, not twice.
   */
  private Provider<ExerciseUIDomainMapper> exerciseMapperProvider;
  /**
   * This field and the other per-exercise mapper factories are plain factories, not memoized; each
   * is read once, as an argument when the exercise mapper provider is built.
   */
  private GrammarGapsMultiTableUIDomainMapper_Factory grammarGapsMultiTableMapperFactory;
  private GrammarGapsSentenceUIDomainMapper_Factory grammarGapsSentenceMapperFactory;
  private GrammarGapsTableUIDomainMapper_Factory grammarGapsTableMapperFactory;
  private GrammarHighlighterUIDomainMapper_Factory grammarHighlighterMapperFactory;
  private GrammarMCQExerciseUIDomainMapper_Factory grammarMcqMapperFactory;
  private GrammarPhraseBuilderUIDomainMapper_Factory grammarPhraseBuilderMapperFactory;
  private GrammarTipTableUIDomainMapper_Factory grammarTipTableMapperFactory;
  private GrammarTipUIDomainMapper_Factory grammarTipMapperFactory;
  private GrammarTrueFalseUIDomainMapper_Factory grammarTrueFalseMapperFactory;
  private GrammarTypingExerciseUIDomainMapper_Factory grammarTypingMapperFactory;
  private MCQExerciseUIDomainMapper_Factory mcqExerciseMapperFactory;
  private MCQMixedExerciseUIDomainMapper_Factory mcqMixedMapperFactory;
  private MatchingExerciseUIDomainMapper_Factory matchingExerciseMapperFactory;
  private MatchupExerciseUIDomainMapper_Factory matchupMapperFactory;
  private PhraseBuilderUIDomainMapper_Factory phraseBuilderMapperFactory;
  /**
   * Stored by initializeModule and handed to the module's provider method on every presenter
   * build.
   */
  private PlacementTestPresentationModule placementTestPresentationModule;
  private ShowEntityUIDomainMapper_Factory showEntityMapperFactory;
  private DialogueListenUIDomainMapper_Factory dialogueListenMapperFactory;
  private DialogueFillGapsUIDomainMapper_Factory dialogueFillGapsMapperFactory;
  private DialogueQuizQuestionExerciseUIDomainMapper_Factory dialogueQuizMapperFactory;
  private TypingExerciseUIDomainMapper_Factory typingExerciseMapperFactory;
  private ConversationExerciseUIDomainMapper_Factory conversationMapperFactory;
  private SpeechRecognitionExerciseUIDomainMapper_Factory speechRecognitionMapperFactory;
  private ComprehensionTextExerciseUIDomainMapper_Factory comprehensionTextMapperFactory;
  /**
   * Link to the enclosing component, through which every dependency other than the mappers is
   * resolved.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponentImpl;
  
  /**
   * Sets the parent link, then runs initializeModule, so all mapper fields and the provider are
   * ready before inject can be called.
   */
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$PlacementTestPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl paramUpdateLoggedUserPresentationComponentImpl, PlacementTestPresentationModule paramPlacementTestPresentationModule)
  {
    this.updateLoggedUserComponentImpl = paramUpdateLoggedUserPresentationComponentImpl;
    initializeModule(paramPlacementTestPresentationModule);
  }
  
  /**
   * Each call returns a new instance built from the post-execution thread and the course
   * repository; it runs once per presenter build.
   */
  private LoadPlacementTestUseCase loadPlacementTestUseCase()
  {
    // The download resolver comes from the enclosing component and is not null-checked here,
    // unlike the two applicationComponent values.
    return new LoadPlacementTestUseCase(Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), this.updateLoggedUserComponentImpl.component.createComponentDownloadResolver());
  }
  
  private PlacementTestPresenter getPlacementTestPresenter()
  {
    // Every call builds a new presenter with its own PelbezaCompositeSubscription and its own load
    // and save use cases. The arguments are positional, and the load use case comes before the
    // save use case.
    return PlacementTestPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.placementTestPresentationModule, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), loadPlacementTestUseCase(), savePlacementTestProgressUseCase());
  }
  
  /**
   * Runs only from the constructor; every mapper factory is created here and never reassigned, so
   * the whole tree is fixed for the component's lifetime.
   */
  private void initializeModule(PlacementTestPresentationModule paramPlacementTestPresentationModule)
  {
    // A null module throws a NullPointerException here, before any mapper factory is created.
    this.placementTestPresentationModule = Preconditions.checkNotNull(paramPlacementTestPresentationModule);
    // Built first because four later factories take it as an argument; the translation-map factory
    // it wraps is also passed directly to the dialogue listen and grammar typing factories.
    this.entityMapperFactory = EntityUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create());
    // Show entity takes the shared entity factory plus an expression factory, and it is the first
    // argument to the top-level exercise factory.
    this.showEntityMapperFactory = ShowEntityUIDomainMapper_Factory.create(this.entityMapperFactory, ExpressionUIDomainMapper_Factory.create());
    this.mcqExerciseMapperFactory = MCQExerciseUIDomainMapper_Factory.create(this.entityMapperFactory, ExpressionUIDomainMapper_Factory.create());
    // From here on, most factories take only an expression mapper factory; the exceptions are
    // those that also take the entity or translation-map factory.
    this.matchingExerciseMapperFactory = MatchingExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.dialogueListenMapperFactory = DialogueListenUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
    this.dialogueFillGapsMapperFactory = DialogueFillGapsUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.dialogueQuizMapperFactory = DialogueQuizQuestionExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.typingExerciseMapperFactory = TypingExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.phraseBuilderMapperFactory = PhraseBuilderUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.conversationMapperFactory = ConversationExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarTipMapperFactory = GrammarTipUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarGapsTableMapperFactory = GrammarGapsTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarTrueFalseMapperFactory = GrammarTrueFalseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    // Grammar typing, like dialogue listen, takes the translation-map factory before the
    // expression factory; each argument order follows that factory's create method.
    this.grammarTypingMapperFactory = GrammarTypingExerciseUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
    this.grammarMcqMapperFactory = GrammarMCQExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarGapsSentenceMapperFactory = GrammarGapsSentenceUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarPhraseBuilderMapperFactory = GrammarPhraseBuilderUIDomainMapper_Factory.create(this.entityMapperFactory, ExpressionUIDomainMapper_Factory.create());
    this.grammarGapsMultiTableMapperFactory = GrammarGapsMultiTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarTipTableMapperFactory = GrammarTipTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.grammarHighlighterMapperFactory = GrammarHighlighterUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    // MCQ mixed is the fourth and last factory that receives the shared entity mapper factory.
    this.mcqMixedMapperFactory = MCQMixedExerciseUIDomainMapper_Factory.create(this.entityMapperFactory, ExpressionUIDomainMapper_Factory.create());
    this.matchupMapperFactory = MatchupExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    this.speechRecognitionMapperFactory = SpeechRecognitionExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    // Last of the 23 per-exercise factories. The exercise mapper provider assigned next reads all
    // of them as positional arguments in a fixed order, so it must stay the final assignment, or
    // it would receive null fields.
    this.comprehensionTextMapperFactory = ComprehensionTextExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
    // the factory is wrapped in a caching provider
    this.exerciseMapperProvider = DoubleCheck.provider(ExerciseUIDomainMapper_Factory.create(this.showEntityMapperFactory, this.mcqExerciseMapperFactory, this.matchingExerciseMapperFactory, this.dialogueListenMapperFactory, this.dialogueFillGapsMapperFactory, this.dialogueQuizMapperFactory, this.typingExerciseMapperFactory, this.phraseBuilderMapperFactory, this.conversationMapperFactory, this.grammarTipMapperFactory, this.grammarGapsTableMapperFactory, this.grammarTrueFalseMapperFactory, this.grammarTypingMapperFactory, this.grammarMcqMapperFactory, this.grammarGapsSentenceMapperFactory, this.grammarPhraseBuilderMapperFactory, this.grammarGapsMultiTableMapperFactory, this.grammarTipTableMapperFactory, this.grammarHighlighterMapperFactory, this.mcqMixedMapperFactory, this.matchupMapperFactory, this.speechRecognitionMapperFactory, this.comprehensionTextMapperFactory));
  }
  
  /**
   * Fills fields in layers: base action bar activity, then base purchase activity, then the
   * placement-test members. It returns the activity it was given.
   */
  private PlacementTestActivity injectPlacementTestActivity(PlacementTestActivity paramPlacementTestActivity)
  {
    // Every applicationComponent getter used in this method is null-checked; only the
    // close-session use case and the premium presenter bypass checkNotNull.
    BaseActionBarActivity_MembersInjector.injectUserRepository(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // The close-session use case comes from the enclosing component and is passed without a null
    // check.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(paramPlacementTestActivity, this.updateLoggedUserComponentImpl.component.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // The purchase layer gets its own analytics sender through a second call to
    // getAnalyticsSender.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The premium presenter is obtained from the enclosing update-logged-user component's create
    // method.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(paramPlacementTestActivity, this.updateLoggedUserComponentImpl.createMakeUserPremiumPresenter());
    // Builds a new presenter with new load and save use cases for this activity, so nothing is
    // shared with earlier injections.
    PlacementTestActivity_MembersInjector.injectPlacementTestPresenter(paramPlacementTestActivity, getPlacementTestPresenter());
    // Unlike the presenter, this get returns the memoized mapper, so two activities injected
    // through the same component instance receive the same ExerciseUIDomainMapper.
    PlacementTestActivity_MembersInjector.injectExerciseUIDomainMapper(paramPlacementTestActivity, this.exerciseMapperProvider.get());
    // The interface language is injected straight into the activity, separately from the
    // presenter's dependencies.
    PlacementTestActivity_MembersInjector.injectInterfaceLanguage(paramPlacementTestActivity, Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return paramPlacementTestActivity;
  }
  
  /**
   * Built on each presenter build from the same three dependencies as the load use case, including
   * the download resolver taken from the enclosing component without a null check.
   */
  private SavePlacementTestProgressUseCase savePlacementTestProgressUseCase()
  {
    return new SavePlacementTestProgressUseCase(Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserComponentImpl.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), this.updateLoggedUserComponentImpl.component.createComponentDownloadResolver());
  }
  
  @Override
  public void inject(PlacementTestActivity paramPlacementTestActivity)
  {
    // The helper's return value is dropped, because injection changes the passed activity in
    // place.
    injectPlacementTestActivity(paramPlacementTestActivity);
  }
}
