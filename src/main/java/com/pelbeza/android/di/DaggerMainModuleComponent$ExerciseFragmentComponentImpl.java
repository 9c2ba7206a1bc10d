/*
 * Supplies dependencies to exercise fragments and hands out the per-exercise presentation
 * subcomponents nested under it. Each inject method fills a fragment's fields with values read
 * from the app component through mainModuleComponent.appComponent. Where the fragment takes one,
 * it also receives a newly built GenericExercisePresenter. Each subcomponent getter builds a new
 * subcomponent from the given module and passes this object as its parent, so the subcomponent
 * reaches the app component through the same mainModuleComponent field. Nothing is cached here:
 * repeated calls create new presenters, use cases and subcomponents every time.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.ConversationExercisePresentationComponent;
import com.pelbeza.android.di.presentation.ExerciseFragmentComponent;
import com.pelbeza.android.di.presentation.GrammarGapsSentenceExercisePresentationComponent;
import com.pelbeza.android.di.presentation.GrammarGapsTableExercisePresentationComponent;
import com.pelbeza.android.di.presentation.GrammarHighlighterPresentationComponent;
import com.pelbeza.android.di.presentation.GrammarMCQExercisePresentationComponent;
import com.pelbeza.android.di.presentation.GrammarTrueFalseExercisePresentationComponent;
import com.pelbeza.android.di.presentation.GrammarTypingExercisePresentationComponent;
import com.pelbeza.android.di.presentation.PhraseBuilderExercisePresentationComponent;
import com.pelbeza.android.di.presentation.SpeechRecognitionPresentationComponent;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationComponent;
import com.pelbeza.android.di.presentation.SpokenExercisePresentationModule;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.ConversationExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsSentenceExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsTableExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarHighlighterPresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarMCQExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarPhraseBuilderPresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarTrueFalseExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarTypingExercisePresentationModule;
import com.pelbeza.android.module.presentation.SpeechRecognitionPresentationModule;
import com.pelbeza.android.old_ui.exercise.matching_sentence.MatchingExerciseFragment;
import com.pelbeza.android.old_ui.exercise.multiple_choice.MultipleChoiceExerciseFragment;
import com.pelbeza.android.old_ui.exercise.multiple_choice.MultipleChoiceExerciseFragment_MembersInjector;
import com.pelbeza.android.old_ui.exercise.review_quiz.ReviewQuizExerciseFragment;
import com.pelbeza.android.old_ui.exercise.review_quiz.ReviewQuizExerciseFragment_MembersInjector;
import com.pelbeza.android.old_ui.exercise.typing.TypingExerciseFragment;
import com.pelbeza.android.old_ui.exercise.typing.TypingExerciseFragment_MembersInjector;
import com.pelbeza.android.old_ui.exercise.viewpager.FlashcardPagerFragment;
import com.pelbeza.android.old_ui.exercise.viewpager.FlashcardPagerFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.ui.course.exercise.fragments.gaps_table.GrammarGapsMultiTableExerciseFragment;

import dagger.internal.Preconditions;

/**
 * The only state is the parent reference. Everything else is built or fetched on demand, so one
 * instance can serve many fragments and many subcomponents without them sharing built objects.
 */
final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl implements ExerciseFragmentComponent {
    /**
     * Set once in the constructor and read on every inject and create call. Nested subcomponents
     * read it too, through their own reference to this object, which is why it is package-visible
     * rather than private.
     */
    final DaggerMainModuleComponent mainModuleComponent;

    private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
        // Builds a new use case on each call from the post-execution thread and the progress and
        // vocab repositories. All three null checks run before the constructor, so a null from any
        // of them throws NullPointerException and no use case is created.
        return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Package-visible rather than private, so other classes in this package can build one. Each
     * call returns a new presenter with its own PelbezaCompositeSubscription and its own use case.
     * Two fragments never share a subscription or a presenter through this method.
     */
    final GenericExercisePresenter getGenericExercisePresenter() {
        // Arguments run left to right. The subscription and the use case are built before the
        // clock is checked, so a null clock throws after those two already exist, and they are
        // simply dropped.
        return new GenericExercisePresenter(new PelbezaCompositeSubscription(), createSaveUserInteractionUseCase(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only stores the parent. No module is taken and nothing is built until an inject method or a
     * subcomponent getter is called.
     */
    DaggerMainModuleComponent$ExerciseFragmentComponentImpl(DaggerMainModuleComponent daggerMainModuleComponent) {
        this.mainModuleComponent = daggerMainModuleComponent;
    }

    @Override
    public void inject(FlashcardPagerFragment flashcardPagerFragment) {
        // Each public inject method delegates to a private injectX method that returns the same
        // fragment it was given. That return value is ignored here, so inject only mutates the
        // passed fragment.
        injectFlashcardPagerFragment(flashcardPagerFragment);
    }

    @Override
    public void inject(ReviewQuizExerciseFragment reviewQuizExerciseFragment) {
        injectReviewQuizExerciseFragment(reviewQuizExerciseFragment);
    }

    @Override
    public void inject(DialogueListenExerciseFragment dialogueListenExerciseFragment) {
        injectDialogueListenExerciseFragment(dialogueListenExerciseFragment);
    }

    @Override
    public void inject(MatchingExerciseFragment matchingExerciseFragment) {
        injectMatchingExerciseFragment(matchingExerciseFragment);
    }

    @Override
    public void inject(MultipleChoiceExerciseFragment multipleChoiceExerciseFragment) {
        injectMultipleChoiceExerciseFragment(multipleChoiceExerciseFragment);
    }

    @Override
    public void inject(GrammarGapsMultiTableExerciseFragment grammarGapsMultiTableExerciseFragment) {
        injectGrammarGapsMultiTableExerciseFragment(grammarGapsMultiTableExerciseFragment);
    }

    @Override
    public void inject(TypingExerciseFragment typingExerciseFragment) {
        injectTypingExerciseFragment(typingExerciseFragment);
    }

    @Override
    public GrammarTrueFalseExercisePresentationComponent getGrammarTrueFalsePresentationComponent(GrammarTrueFalseExercisePresentationModule grammarTrueFalseExercisePresentationModule) {
        // Each getter returns a new subcomponent on every call, even when given the same module
        // object. The module is passed through unchanged, and each subcomponent's own constructor
        // decides whether a null module is rejected; the spoken one rejects it.
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTrueFalseExercisePresentationComponentImpl(this, grammarTrueFalseExercisePresentationModule);
    }

    @Override
    public SpeechRecognitionPresentationComponent getSpeechRecognitionPresentationComponent(SpeechRecognitionPresentationModule speechRecognitionPresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpeechRecognitionPresentationComponentImpl(this, speechRecognitionPresentationModule);
    }

    @Override
    public PhraseBuilderExercisePresentationComponent getPhraseBuilderPresentationComponent(GrammarPhraseBuilderPresentationModule grammarPhraseBuilderPresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$PhraseBuilderExercisePresentationComponentImpl(this, grammarPhraseBuilderPresentationModule);
    }

    @Override
    public GrammarTypingExercisePresentationComponent getGrammarTypingExercisePresentationComponent(GrammarTypingExercisePresentationModule grammarTypingExercisePresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarTypingExercisePresentationComponentImpl(this, grammarTypingExercisePresentationModule);
    }

    @Override
    public GrammarMCQExercisePresentationComponent getGrammarMCQExercisePresentationComponent(GrammarMCQExercisePresentationModule grammarMCQExercisePresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarMCQExercisePresentationComponentImpl(this, grammarMCQExercisePresentationModule);
    }

    @Override
    public GrammarGapsTableExercisePresentationComponent getGrammarGapsTableExercisePresentationComponent(GrammarGapsTableExercisePresentationModule grammarGapsTableExercisePresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsTableExercisePresentationComponentImpl(this, grammarGapsTableExercisePresentationModule);
    }

    @Override
    public ConversationExercisePresentationComponent getWritingExercisePrensetationComponentn(ConversationExercisePresentationModule conversationExercisePresentationModule) {
        // This getter takes a ConversationExercisePresentationModule and returns the conversation
        // subcomponent. Its name must stay exactly as the interface declares it, or the @Override
        // annotation stops the class from compiling.
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$ConversationExercisePresentationComponentImpl(this, conversationExercisePresentationModule);
    }

    @Override
    public SpokenExercisePresentationComponent getSpokenExercisePresentationComponent(SpokenExercisePresentationModule spokenExercisePresentationModule) {
        // The spoken subcomponent only stores this object and the module here. It reads the app
        // component later, at inject time, so app-component nulls surface then and not when this
        // getter is called.
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$SpokenExercisePresentationComponentImpl(this, spokenExercisePresentationModule);
    }

    @Override
    public GrammarHighlighterPresentationComponent getGrammarHighlighterPresentationComponent(GrammarHighlighterPresentationModule grammarHighlighterPresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarHighlighterPresentationComponentImpl(this, grammarHighlighterPresentationModule);
    }

    @Override
    public GrammarGapsSentenceExercisePresentationComponent getGrammarGapsSentenceExercisePresentationComponent(GrammarGapsSentenceExercisePresentationModule grammarGapsSentenceExercisePresentationModule) {
        return new DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsSentenceExercisePresentationComponentImpl(this, grammarGapsSentenceExercisePresentationModule);
    }

    private FlashcardPagerFragment injectFlashcardPagerFragment(FlashcardPagerFragment flashcardPagerFragment) {
        // FlashcardPagerFragment is filled only through its own injector, with four fields. It
        // gets none of the ExerciseFragment_MembersInjector fields that the other fragments below
        // receive.
        FlashcardPagerFragment_MembersInjector.injectInterfaceLanguage(flashcardPagerFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        FlashcardPagerFragment_MembersInjector.injectGenericExercisePresenter(flashcardPagerFragment, getGenericExercisePresenter());
        // The idling resource holder is passed on exactly as the app component returns it, after
        // the null check.
        FlashcardPagerFragment_MembersInjector.injectIdlingResourceHolder(flashcardPagerFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        // Session preferences go last, so a null from getIdlingResource above leaves this field
        // unset while the presenter is already assigned.
        FlashcardPagerFragment_MembersInjector.injectSessionPreferences(flashcardPagerFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return flashcardPagerFragment;
    }

    private ReviewQuizExerciseFragment injectReviewQuizExerciseFragment(ReviewQuizExerciseFragment reviewQuizExerciseFragment) {
        // Every value taken from the app component passes through Preconditions.checkNotNull, with the
        // non-@Nullable message, before it is assigned. Any new field filled from the app
        // component here should follow the same pattern.
        ExerciseFragment_MembersInjector.injectMAnalytics(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Base-class fields are assigned in this order for every ExerciseFragment subclass:
        // analytics, session preferences, right/wrong audio player, audio player, presenter,
        // interface language.
        ExerciseFragment_MembersInjector.injectMSessionPreferences(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is the only base-class value built here rather than fetched from the app
        // component.
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(reviewQuizExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // getAnalyticsSender is called a second time to fill the subclass's own field, separately
        // from the base-class field above. The two fields refer to the same object only if the app
        // component returns the same one on both calls.
        ReviewQuizExerciseFragment_MembersInjector.injectMAnalyticsSender(reviewQuizExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return reviewQuizExerciseFragment;
    }

    private DialogueListenExerciseFragment injectDialogueListenExerciseFragment(DialogueListenExerciseFragment dialogueListenExerciseFragment) {
        // The six base-class fields come first and the subclass-specific fields follow, the same
        // order used for every fragment that goes through ExerciseFragment_MembersInjector.
        ExerciseFragment_MembersInjector.injectMAnalytics(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(dialogueListenExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Dialogue fragments also get an image loader and the idling resource holder. Both are
        // checked for null like every other app-component value.
        DialogueListenExerciseFragment_MembersInjector.injectMImageLoader(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        DialogueListenExerciseFragment_MembersInjector.injectMIdlingResourceHolder(dialogueListenExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        return dialogueListenExerciseFragment;
    }

    private MatchingExerciseFragment injectMatchingExerciseFragment(MatchingExerciseFragment matchingExerciseFragment) {
        // Matching fragments take only the six base-class fields; no subclass injector is called
        // for them.
        ExerciseFragment_MembersInjector.injectMAnalytics(matchingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(matchingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(matchingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(matchingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(matchingExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(matchingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return matchingExerciseFragment;
    }

    private MultipleChoiceExerciseFragment injectMultipleChoiceExerciseFragment(MultipleChoiceExerciseFragment multipleChoiceExerciseFragment) {
        // Fields are set one by one. For example, if getRightWrongAudioPlayer returned null,
        // analytics and session preferences would already be assigned when the
        // NullPointerException leaves inject.
        ExerciseFragment_MembersInjector.injectMAnalytics(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(multipleChoiceExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // Multiple-choice fragments add only the resource data source, after all base-class fields
        // are in place.
        MultipleChoiceExerciseFragment_MembersInjector.injectMResourceDataSource(multipleChoiceExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        return multipleChoiceExerciseFragment;
    }

    private GrammarGapsMultiTableExerciseFragment injectGrammarGapsMultiTableExerciseFragment(GrammarGapsMultiTableExerciseFragment grammarGapsMultiTableExerciseFragment) {
        // Like matching fragments, these get only the six base-class fields and no injector of
        // their own.
        ExerciseFragment_MembersInjector.injectMAnalytics(grammarGapsMultiTableExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(grammarGapsMultiTableExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(grammarGapsMultiTableExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(grammarGapsMultiTableExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(grammarGapsMultiTableExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(grammarGapsMultiTableExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return grammarGapsMultiTableExerciseFragment;
    }

    private TypingExerciseFragment injectTypingExerciseFragment(TypingExerciseFragment typingExerciseFragment) {
        // Typing fragments receive eight assignments in total: six base-class fields and two of
        // their own, with getAnalyticsSender called twice.
        ExerciseFragment_MembersInjector.injectMAnalytics(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMSessionPreferences(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(typingExerciseFragment, getGenericExercisePresenter());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The resource data source and a second analytics sender field follow the base-class
        // fields. As with review quiz, the second analytics value comes from its own
        // getAnalyticsSender call.
        TypingExerciseFragment_MembersInjector.injectMResourceDataSource(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
        TypingExerciseFragment_MembersInjector.injectMAnalyticsSender(typingExerciseFragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return typingExerciseFragment;
    }
}
