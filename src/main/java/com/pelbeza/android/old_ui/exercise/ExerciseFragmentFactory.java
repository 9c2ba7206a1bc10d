/*
 * Picks the screen fragment that presents one exercise by switching on the exercise's component
 * type. Several related type names share one fragment class. Each fragment's static builder
 * receives the exercise and the course language, and some also receive the autoplay flag. The
 * class keeps no fields, so a call depends only on its arguments. A type with no matching case
 * ends in an IllegalArgumentException rather than a null fragment.
 */
package com.pelbeza.android.old_ui.exercise;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarMCQExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;
import com.pelbeza.android.old_ui.exercise.grammar.GrammarHighlighterExerciseFragment;
import com.pelbeza.android.old_ui.exercise.matching_sentence.MatchingExerciseFragment;
import com.pelbeza.android.old_ui.exercise.multiple_choice.MultipleChoiceExerciseFragment;
import com.pelbeza.android.old_ui.exercise.review_quiz.ReviewQuizExerciseFragment;
import com.pelbeza.android.old_ui.exercise.typing.TypingExerciseFragment;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ConversationExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsSentenceExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsTableExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarMCQExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarTypingExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.PhraseBuilderExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.gaps_table.GrammarGapsMultiTableExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.speechrecognition.SpeechRecognitionExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.truefalse.GrammarTrueFalseExerciseWithImageFragment;

public class ExerciseFragmentFactory {
    /**
     * The autoPlay flag is passed on only for show-entity, plain multiple-choice, dialogue
     * listening, dialogue gap-fill, true/false and comprehension-text fragments; the other
     * builders never see it. The isImmersionLesson flag reaches only the dialogue listening
     * fragment.
     */
    public static ExerciseFragment getExerciseFragment(UIExercise exercise, boolean autoPlay, Language language, boolean isImmersionLesson) throws IllegalArgumentException {
        // The case labels are enum constants, so a null component type makes the switch throw a
        // NullPointerException before any case is tried. A newly added component type needs its
        // own case here, or it falls through to the default branch and throws.
        switch (exercise.getComponentType()) {
            case single_entity:
            case show_entity:
                return ShowEntityExerciseFragment.Companion.newInstance(exercise, autoPlay, language);
            // Grouped labels fall through to one return, so listing a new variant under an
            // existing group reuses that fragment without further changes.
            case mcq_full:
            case mcq_no_text:
            case mcq_no_pictures_no_audio:
            case multiple_choice:
                return MultipleChoiceExerciseFragment.newInstance(exercise, autoPlay, language);
            case matchupEntity:
            case matching:
            case matching_travel:
            case match_up:
                return MatchingExerciseFragment.newInstance(exercise, language);
            case dialogue:
                // This is the only branch that forwards isImmersionLesson, so changing how
                // immersion lessons behave elsewhere in this switch has no effect.
                return DialogueListenExerciseFragment.newInstance(exercise, autoPlay, language, isImmersionLesson);
            case dialogue_quiz:
                return ReviewQuizExerciseFragment.newInstance(exercise, language);
            case dialogue_fill_gaps:
                return DialogueFillGapsFragment.newInstance(exercise, autoPlay, language);
            case typing:
            case typing_pre_filled:
            case fill_gap_typing:
                return TypingExerciseFragment.newInstance(exercise, language);
            case phrase_builder_1:
            case phrase_builder_2:
            case grammar_phrase_builder:
                return PhraseBuilderExerciseFragment.newInstance(exercise, language);
            case writing:
                return ConversationExerciseFragment.newInstance(exercise, language);
            case grammar_tip_table:
            case grammar_tip:
                return GrammarTipExerciseFragment.newInstance(exercise, language);
            // The one-, two- and three-entry table variants share one fragment, so any difference
            // in entry count has to be carried by the exercise object itself.
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return GrammarGapsTableExerciseFragment.newInstance(exercise, language);
            case grammar_true_false:
                return GrammarTrueFalseExerciseFragment.newInstance(exercise, autoPlay, language);
            case grammar_true_false_with_image:
                return GrammarTrueFalseExerciseWithImageFragment.newInstance(exercise, autoPlay, language);
            case grammar_typing:
            case grammar_typing_image:
            case grammar_typing_audio:
            case grammar_dictation:
                return GrammarTypingExerciseFragment.newInstance(exercise, language);
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return GrammarMCQExerciseFragment.newInstance(exercise, language);
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return GrammarGapsSentenceExerciseFragment.newInstance(exercise, language);
            case grammar_gaps_multi_table:
                return GrammarGapsMultiTableExerciseFragment.newInstance(exercise, language);
            case grammar_highlighter:
                return GrammarHighlighterExerciseFragment.newInstance(exercise, language);
            case speech_rec:
                return SpeechRecognitionExerciseFragment.newInstance(exercise, language);
            // This generic type is resolved by the exercise's runtime class rather than by its
            // component type alone.
            case multipleChoiceQuestion:
                // For example, a UIGrammarMCQExercise tagged multipleChoiceQuestion gets the
                // grammar MCQ fragment, the same one grammar_mcq uses, and receives no autoPlay
                // flag.
                if (exercise instanceof UIGrammarMCQExercise) {
                    return GrammarMCQExerciseFragment.newInstance(exercise, language);
                }
                // Any other exercise class under this type gets the plain multiple-choice
                // fragment, with autoPlay forwarded as for mcq_full.
                return MultipleChoiceExerciseFragment.newInstance(exercise, autoPlay, language);
            case comprehension_text:
                return ComprehensionTextExerciseFragment.newInstance(exercise, autoPlay, language);
            // The message includes the component type, so the type that has no fragment shows up
            // in the exception text and its stack trace.
            default:
                throw new IllegalArgumentException(
                        "Cannot provide fragment for " + exercise.getComponentType());
        }
    }
}
