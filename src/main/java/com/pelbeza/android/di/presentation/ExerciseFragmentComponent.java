/*
 * Serves the exercise screens in two ways. Seven older or simpler exercise fragments are injected
 * here directly. Each other exercise type gets a narrower child component from a getter that takes
 * the module for that type. The caller constructs the module, passes it to the matching getter and
 * then calls inject on the returned component with its fragment. The spoken-exercise path differs
 * because its module stores a RecordSpokenExerciseView at construction, so each presenter that
 * module builds is bound to that one view.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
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
import com.pelbeza.android.old_ui.exercise.review_quiz.ReviewQuizExerciseFragment;
import com.pelbeza.android.old_ui.exercise.typing.TypingExerciseFragment;
import com.pelbeza.android.old_ui.exercise.viewpager.FlashcardPagerFragment;
import com.pelbeza.android.ui.course.exercise.fragments.gaps_table.GrammarGapsMultiTableExerciseFragment;

public interface ExerciseFragmentComponent {

    /**
     * These overloads take distinct fragment types, so the compile-time type of the argument
     * decides which one is called. Passing a fragment typed as a common supertype would not
     * compile against any of them.
     */
    void inject(MultipleChoiceExerciseFragment multipleChoiceExerciseFragment);

    void inject(FlashcardPagerFragment flashcardPagerFragment);

    void inject(MatchingExerciseFragment matchingExerciseFragment);

    void inject(ReviewQuizExerciseFragment reviewQuizExerciseFragment);

    void inject(DialogueListenExerciseFragment dialogueListenExerciseFragment);

    void inject(GrammarGapsMultiTableExerciseFragment exerciseFragment);

    void inject(TypingExerciseFragment exerciseFragment);

    /**
     * Each getter from here on returns a new child component scoped to one exercise type. The
     * module argument must be built by the caller first.
     */
    GrammarGapsSentenceExercisePresentationComponent getGrammarGapsSentenceExercisePresentationComponent(GrammarGapsSentenceExercisePresentationModule presentationModule);

    GrammarGapsTableExercisePresentationComponent getGrammarGapsTableExercisePresentationComponent(GrammarGapsTableExercisePresentationModule presentationModule);

    PhraseBuilderExercisePresentationComponent getPhraseBuilderPresentationComponent(GrammarPhraseBuilderPresentationModule presentationModule);

    GrammarHighlighterPresentationComponent getGrammarHighlighterPresentationComponent(GrammarHighlighterPresentationModule presentationModule);

    GrammarTrueFalseExercisePresentationComponent getGrammarTrueFalsePresentationComponent(GrammarTrueFalseExercisePresentationModule presentationModule);

    GrammarTypingExercisePresentationComponent getGrammarTypingExercisePresentationComponent(GrammarTypingExercisePresentationModule presentationModule);

    GrammarMCQExercisePresentationComponent getGrammarMCQExercisePresentationComponent(GrammarMCQExercisePresentationModule presentationModule);

    /**
     * The returned component injects ConversationExerciseFragment and is built from the module in
     * the exercise package.
     */
    ConversationExercisePresentationComponent getWritingExercisePrensetationComponentn(ConversationExercisePresentationModule conversationExercisePresentationModule);

    SpeechRecognitionPresentationComponent getSpeechRecognitionPresentationComponent(SpeechRecognitionPresentationModule presentationModule);

    /**
     * SpokenExercisePresentationModule lives in this package and carries the view that its
     * presenter will drive. The returned component injects RecordAudioControllerView.
     */
    SpokenExercisePresentationComponent getSpokenExercisePresentationComponent(SpokenExercisePresentationModule presentationModule);
}
