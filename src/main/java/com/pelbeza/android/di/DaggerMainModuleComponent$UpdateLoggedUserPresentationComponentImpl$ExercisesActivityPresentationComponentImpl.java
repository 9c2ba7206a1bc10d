/*
 * Builds the object graph for the exercises screen and injects it into an ExercisesActivity. The
 * constructor stores the parent component, then initialize checks the module and builds the mapper
 * factories and three cached providers. A call to inject goes to injectExercisesActivity, which
 * assigns the base-class fields first and the screen's own fields after. To build the presenter it
 * walks a chain of private create methods, each of which pulls app-wide objects from the parent's
 * application component and wraps each getter in a null check. The only state shared between calls
 * is the module and the three DoubleCheck providers, which initialize must set before any create
 * method or inject runs.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.ExercisesActivityPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.assets.DownloadMediasUseCase;
import com.pelbeza.android.domain.assets.DownloadMediasUseCase_Factory;
import com.pelbeza.android.domain.navigation.ComponentCompletedResolver;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.OfflineAccessResolver;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.stats.LoadResultScreenUseCase;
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
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule;
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory;
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory;
import com.pelbeza.android.presentation.course.practice.ActivityLoadedObserver;
import com.pelbeza.android.presentation.course.practice.ExercisesPresenter;
import com.pelbeza.android.repository.ab_test.SpeechRecognitionController;
import com.pelbeza.android.repository.ab_test.SpeechRecognitionController_Factory;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity_MembersInjector;
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Per-activity subcomponent for ExercisesActivity, nested under the logged-user component.
 * Everything app-wide is reached through updateLoggedUserComponent.component.applicationComponent.
 * Apart from the three providers wrapped in DoubleCheck, each create method builds a fresh
 * object graph on every call, so nothing is shared between dependents unless it comes from one of
 * those three providers.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ExercisesActivityPresentationComponentImpl implements ExercisesActivityPresentationComponent
{
    /**
     * Held in a field because four other per-type factories take it as an argument: the
     * show-entity, MCQ, grammar phrase builder and MCQ mixed factories. The aggregate factory does
     * not take it directly.
     */
    private EntityUIDomainMapper_Factory entityUIDomainMapperFactory;
    /**
     * From this field down to comprehensionTextExerciseUIDomainMapperFactory there are 23 per-type
     * factories. They are passed to ExerciseUIDomainMapper_Factory.create in exactly this declared
     * order. Adding an exercise type means adding a field, building it in initialize and inserting
     * it at the matching position in that call.
     */
    private ShowEntityUIDomainMapper_Factory showEntityUIDomainMapperFactory;
    private MCQExerciseUIDomainMapper_Factory mCQExerciseUIDomainMapperFactory;
    private MatchingExerciseUIDomainMapper_Factory matchingExerciseUIDomainMapperFactory;
    private DialogueListenUIDomainMapper_Factory dialogueListenUIDomainMapperFactory;
    private DialogueFillGapsUIDomainMapper_Factory dialogueFillGapsUIDomainMapperFactory;
    private DialogueQuizQuestionExerciseUIDomainMapper_Factory dialogueQuizQuestionExerciseUIDomainMapperFactory;
    private TypingExerciseUIDomainMapper_Factory typingExerciseUIDomainMapperFactory;
    private PhraseBuilderUIDomainMapper_Factory phraseBuilderUIDomainMapperFactory;
    private ConversationExerciseUIDomainMapper_Factory conversationExerciseUIDomainMapperFactory;
    private GrammarTipUIDomainMapper_Factory grammarTipUIDomainMapperFactory;
    private GrammarGapsTableUIDomainMapper_Factory grammarGapsTableUIDomainMapperFactory;
    private GrammarTrueFalseUIDomainMapper_Factory grammarTrueFalseUIDomainMapperFactory;
    private GrammarTypingExerciseUIDomainMapper_Factory grammarTypingExerciseUIDomainMapperFactory;
    private GrammarMCQExerciseUIDomainMapper_Factory grammarMCQExerciseUIDomainMapperFactory;
    private GrammarGapsSentenceUIDomainMapper_Factory grammarGapsSentenceUIDomainMapperFactory;
    private GrammarPhraseBuilderUIDomainMapper_Factory grammarPhraseBuilderUIDomainMapperFactory;
    private GrammarGapsMultiTableUIDomainMapper_Factory grammarGapsMultiTableUIDomainMapperFactory;
    private GrammarTipTableUIDomainMapper_Factory grammarTipTableUIDomainMapperFactory;
    private GrammarHighlighterUIDomainMapper_Factory grammarHighlighterUIDomainMapperFactory;
    private MCQMixedExerciseUIDomainMapper_Factory mCQMixedExerciseUIDomainMapperFactory;
    private MatchupExerciseUIDomainMapper_Factory matchupExerciseUIDomainMapperFactory;
    private SpeechRecognitionExerciseUIDomainMapper_Factory speechRecognitionExerciseUIDomainMapperFactory;
    private ComprehensionTextExerciseUIDomainMapper_Factory comprehensionTextExerciseUIDomainMapperFactory;
    /**
     * Read only in injectExercisesActivity. DoubleCheck caches the first get, so two activities
     * injected by the same component instance receive the same ExerciseUIDomainMapper object.
     */
    private Provider<ExerciseUIDomainMapper> provideExerciseUIDomainMapperProvider;
    /**
     * Built from the parent's postExecutionThread and courseRepository fields read directly, not
     * through applicationComponent getters, so no null-check message guards these two. It is
     * cached, so every ActivityLoadedObserver built by this component gets the same
     * DownloadMediasUseCase.
     */
    private Provider<DownloadMediasUseCase> downloadMediasUseCaseProvider;
    /**
     * Cached like the media provider and built from the parent's applicationDataSource field. Each
     * observer created here therefore shares one SpeechRecognitionController per component
     * instance.
     */
    private Provider<SpeechRecognitionController> speechRecognitionControllerProvider;
    /**
     * Set once in initialize and read by the two module proxy calls that build the observer and
     * the presenter. Those calls would receive null if they ran before initialize.
     */
    private ExercisesActivityPresentationModule module;
    /**
     * Parent component. Its own method createMakeUserPremiumPresenter is called directly.
     * Everything else is reached through its component field, either as use cases built there or
     * through applicationComponent getters.
     */
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserComponent;
    
    /**
     * Package-private, so only code in this package creates the component. A null module makes
     * initialize throw before any provider is built, so construction fails as a whole.
     */
    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$ExercisesActivityPresentationComponentImpl(final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl impl, final ExercisesActivityPresentationModule module) {
        // This field must be set before initialize runs. initialize reads postExecutionThread,
        // courseRepository and applicationDataSource through
        // updateLoggedUserComponent.component, so swapping these two lines would throw a
        // NullPointerException.
        this.updateLoggedUserComponent = impl;
        this.initialize(module);
    }
    
    /**
     * A new resolver is made per call, from session preferences and the offline checker. Only
     * createLoadActivityWithExerciseUseCase calls it, so every LoadActivityWithExerciseUseCase
     * holds its own resolver.
     */
    private OfflineAccessResolver createOfflineAccessResolver() {
        // This null-check pattern repeats throughout. If an application component getter returns
        // null, Preconditions.checkNotNull throws a NullPointerException with this message while
        // the graph is still being built, which stops the whole inject call.
        return new OfflineAccessResolver(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Called twice per injection, once directly by createExercisesPresenter and once inside
     * createActivityLoadedObserver. The presenter and the observer therefore hold separate
     * instances, each with its own OfflineAccessResolver.
     */
    private LoadActivityWithExerciseUseCase createLoadActivityWithExerciseUseCase() {
        // The component download resolver comes from the parent's component without a null check,
        // and so does the offline resolver built here. Only the four getter arguments are checked.
        return new LoadActivityWithExerciseUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), updateLoggedUserComponent.component.createComponentDownloadResolver(), this.createOfflineAccessResolver());
    }
    
    /**
     * Also built twice per injection, once for the presenter and once for the observer. Its
     * argument order differs from the loader above, with the course repository first and the
     * post-execution thread last, so keep the constructor's order when editing.
     */
    private LoadNextComponentUseCase createLoadNextComponentUseCase() {
        return new LoadNextComponentUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Built twice per injection: once directly for the presenter, and once inside
     * createSaveComponentCompletedUseCase, which the observer uses. The presenter and the
     * completion use case do not share an instance.
     */
    private SaveUserInteractionWithComponentUseCase createSaveUserInteractionWithComponentUseCase() {
        return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Called by both createSaveComponentCompletedUseCase and createLoadResultScreenUseCase, so one
     * injection yields two independent resolvers over the same progress repository and access
     * resolver getters.
     */
    private ComponentCompletedResolver createComponentCompletedResolver() {
        return new ComponentCompletedResolver(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Only createActivityLoadedObserver calls this. It nests two other create methods, so each
     * call also builds a new interaction saver and a new completion resolver.
     */
    private SaveComponentCompletedUseCase createSaveComponentCompletedUseCase() {
        // Java evaluates arguments left to right. The course and progress repository getters run
        // first, then the two nested create calls, then the thread, clock and user repository
        // getters. A null from any of them stops construction at that point.
        return new SaveComponentCompletedUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), this.createSaveUserInteractionWithComponentUseCase(), this.createComponentCompletedResolver(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * This class only gathers the arguments. The module's own method decides how the observer is
     * built from them. Every argument is new per call except the two values taken from the cached
     * providers.
     */
    private ActivityLoadedObserver createActivityLoadedObserver() {
        // The two provider get calls are where shared state enters this graph. Every other use
        // case in the list is built anew for this observer, alongside the parent's sync progress
        // and download use cases.
        return ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory.proxyProvideActivityLoadedObserver(this.module, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), updateLoggedUserComponent.component.createDownloadComponentUseCase(), this.createLoadNextComponentUseCase(), this.createSaveComponentCompletedUseCase(), updateLoggedUserComponent.component.getSyncProgressUseCase(), this.createLoadActivityWithExerciseUseCase(), updateLoggedUserComponent.component.createComponentDownloadResolver(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), this.downloadMediasUseCaseProvider.get(), this.speechRecognitionControllerProvider.get(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getLastActivityState(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Only the presenter uses this, as its last argument. Like the others it is built anew on each
     * presenter build and gets its own ComponentCompletedResolver.
     */
    private LoadResultScreenUseCase createLoadResultScreenUseCase() {
        return new LoadResultScreenUseCase(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), this.createComponentCompletedResolver(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Worked trace of one call: arguments are evaluated left to right. The first three build one
     * loader, one next-component loader and one interaction saver. The observer then builds a
     * second loader, next-component loader and interaction saver, plus a completion resolver. The
     * result-screen use case adds a second completion resolver. One presenter thus carries two of
     * each of these, and two OfflineAccessResolvers.
     */
    private ExercisesPresenter createExercisesPresenter() {
        // Each presenter gets its own new PelbezaCompositeSubscription. Only the presenter built in
        // this call holds it.
        return ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory.proxyProvideExercisesPresenter(this.module, new PelbezaCompositeSubscription(), this.createLoadActivityWithExerciseUseCase(), this.createLoadNextComponentUseCase(), this.createSaveUserInteractionWithComponentUseCase(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), this.createActivityLoadedObserver(), updateLoggedUserComponent.component.getSyncProgressUseCase(), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), this.createLoadResultScreenUseCase());
    }
    
    /**
     * A new resolver per injection, depending only on the user repository. No other create method
     * uses it.
     */
    private PracticeOnboardingResolver getPracticeOnboardingResolver() {
        return new PracticeOnboardingResolver(Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * The order inside matters. The module check runs first. The entity factory must be built
     * before the four factories that take it, and all per-type factories must be built before the
     * aggregate call, which reads their fields and would otherwise receive null.
     */
    private void initialize(final ExercisesActivityPresentationModule module) {
        // A null module throws here, before any provider is created, so the component never ends
        // up with its providers half built.
        this.module = Preconditions.checkNotNull(module);
        // Wrapping in DoubleCheck routes every get through one provider per component for
        // media downloads. createActivityLoadedObserver reads it on each call.
        this.downloadMediasUseCaseProvider = DoubleCheck.provider(DownloadMediasUseCase_Factory.create(updateLoggedUserComponent.component.postExecutionThread, updateLoggedUserComponent.component.courseRepository));
        // Reads the parent's applicationDataSource field at this moment. The factory captures
        // whatever value the field holds when initialize runs.
        this.speechRecognitionControllerProvider = DoubleCheck.provider(SpeechRecognitionController_Factory.create(updateLoggedUserComponent.component.applicationDataSource));
        // Built first, since the show-entity, MCQ, grammar phrase builder and MCQ mixed factories
        // below take this field as an argument.
        this.entityUIDomainMapperFactory = EntityUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create());
        this.showEntityUIDomainMapperFactory = ShowEntityUIDomainMapper_Factory.create(this.entityUIDomainMapperFactory, ExpressionUIDomainMapper_Factory.create());
        this.mCQExerciseUIDomainMapperFactory = MCQExerciseUIDomainMapper_Factory.create(this.entityUIDomainMapperFactory, ExpressionUIDomainMapper_Factory.create());
        // Each factory from here to the aggregate call takes its own
        // ExpressionUIDomainMapper_Factory.create result. Only the dialogue listen and grammar
        // typing factories also take a translation map factory.
        this.matchingExerciseUIDomainMapperFactory = MatchingExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        // This is one of only two per-type factories that take a TranslationMapUIDomainMapper
        // factory in addition to the expression factory.
        this.dialogueListenUIDomainMapperFactory = DialogueListenUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
        this.dialogueFillGapsUIDomainMapperFactory = DialogueFillGapsUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.dialogueQuizQuestionExerciseUIDomainMapperFactory = DialogueQuizQuestionExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.typingExerciseUIDomainMapperFactory = TypingExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.phraseBuilderUIDomainMapperFactory = PhraseBuilderUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.conversationExerciseUIDomainMapperFactory = ConversationExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarTipUIDomainMapperFactory = GrammarTipUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarGapsTableUIDomainMapperFactory = GrammarGapsTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarTrueFalseUIDomainMapperFactory = GrammarTrueFalseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        // Like the dialogue listen factory, this takes a translation map factory as well as an
        // expression factory. Both are passed in that order.
        this.grammarTypingExerciseUIDomainMapperFactory = GrammarTypingExerciseUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
        this.grammarMCQExerciseUIDomainMapperFactory = GrammarMCQExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarGapsSentenceUIDomainMapperFactory = GrammarGapsSentenceUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarPhraseBuilderUIDomainMapperFactory = GrammarPhraseBuilderUIDomainMapper_Factory.create(this.entityUIDomainMapperFactory, ExpressionUIDomainMapper_Factory.create());
        this.grammarGapsMultiTableUIDomainMapperFactory = GrammarGapsMultiTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarTipTableUIDomainMapperFactory = GrammarTipTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.grammarHighlighterUIDomainMapperFactory = GrammarHighlighterUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.mCQMixedExerciseUIDomainMapperFactory = MCQMixedExerciseUIDomainMapper_Factory.create(this.entityUIDomainMapperFactory, ExpressionUIDomainMapper_Factory.create());
        this.matchupExerciseUIDomainMapperFactory = MatchupExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.speechRecognitionExerciseUIDomainMapperFactory = SpeechRecognitionExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.comprehensionTextExerciseUIDomainMapperFactory = ComprehensionTextExerciseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        // The aggregate mapper is the only mapper wrapped in DoubleCheck. Every injection
        // through this component instance reads it through this one provider, while the per-type
        // factories above are handed over unwrapped.
        this.provideExerciseUIDomainMapperProvider = DoubleCheck.provider(ExerciseUIDomainMapper_Factory.create(this.showEntityUIDomainMapperFactory, this.mCQExerciseUIDomainMapperFactory, this.matchingExerciseUIDomainMapperFactory, this.dialogueListenUIDomainMapperFactory, this.dialogueFillGapsUIDomainMapperFactory, this.dialogueQuizQuestionExerciseUIDomainMapperFactory, this.typingExerciseUIDomainMapperFactory, this.phraseBuilderUIDomainMapperFactory, this.conversationExerciseUIDomainMapperFactory, this.grammarTipUIDomainMapperFactory, this.grammarGapsTableUIDomainMapperFactory, this.grammarTrueFalseUIDomainMapperFactory, this.grammarTypingExerciseUIDomainMapperFactory, this.grammarMCQExerciseUIDomainMapperFactory, this.grammarGapsSentenceUIDomainMapperFactory, this.grammarPhraseBuilderUIDomainMapperFactory, this.grammarGapsMultiTableUIDomainMapperFactory, this.grammarTipTableUIDomainMapperFactory, this.grammarHighlighterUIDomainMapperFactory, this.mCQMixedExerciseUIDomainMapperFactory, this.matchupExerciseUIDomainMapperFactory, this.speechRecognitionExerciseUIDomainMapperFactory, this.comprehensionTextExerciseUIDomainMapperFactory));
    }
    
    /**
     * The public entry point. It discards the instance that injectExercisesActivity returns.
     */
    @Override
    public void inject(final ExercisesActivity exercisesActivity) {
        this.injectExercisesActivity(exercisesActivity);
    }
    
    /**
     * Fields are assigned in order: action-bar base class, then purchase base class, then the
     * screen's own fields. If a null check throws midway, the assignments already made stay on the
     * instance and the rest stay unset.
     */
    private ExercisesActivity injectExercisesActivity(final ExercisesActivity instance) {
        // Each base-class dependency is fetched through its own getter call. Whether two calls
        // return the same object depends on the application component.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Built by the parent's component rather than fetched through a getter, so no null check
        // wraps it here.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, updateLoggedUserComponent.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        // The analytics sender getter is called again for the purchase base class two statements
        // below. The two calls are separate.
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Built by the parent component itself, not by its component field. It is the only
        // dependency taken at that level.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, updateLoggedUserComponent.createMakeUserPremiumPresenter());
        // The heaviest step. It builds the whole presenter graph traced in
        // createExercisesPresenter, including a fresh observer and a fresh subscription for this
        // activity.
        ExercisesActivity_MembersInjector.injectPresenter(instance, this.createExercisesPresenter());
        // The same getter is also called while building the presenter and the observer. The
        // activity receives the result of its own separate call.
        ExercisesActivity_MembersInjector.injectIdlingResourceHolder(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        // Returns the mapper cached by DoubleCheck, so this activity shares it with any other
        // activity injected by this component instance.
        ExercisesActivity_MembersInjector.injectExerciseUIDomainMapper(instance, this.provideExerciseUIDomainMapperProvider.get());
        ExercisesActivity_MembersInjector.injectDayZero50DiscountAbTest(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getDayZero50DiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        ExercisesActivity_MembersInjector.injectInterfaceLanguage(instance, Preconditions.checkNotNull(updateLoggedUserComponent.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // A new onboarding resolver for each injected activity.
        ExercisesActivity_MembersInjector.injectPracticeOnboardingResolver(instance, this.getPracticeOnboardingResolver());
        // Returned for chaining, but inject ignores it.
        return instance;
    }
}
