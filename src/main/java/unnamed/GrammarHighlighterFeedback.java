/*
 * Supplies answer feedback for a grammar highlighter exercise. The primary area shows the answer
 * title and the correct answers in the course language, and its remaining three slots are empty.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarHighlighterExercise;

public final class GrammarHighlighterFeedback extends ExerciseFeedback {
    public final UIGrammarHighlighterExercise exercise;

    @Override
    public AnswerFeedbackArea createPrimaryFeedback() {
        return new AnswerFeedbackArea(StringRes4.answer_title, getExercise().getCorrectAnswersExpression().getCourseLanguageText(), null, null, null);
    }

    @Override
    public UIGrammarHighlighterExercise getExercise() {
        return this.exercise;
    }

    /**
     * The super constructor runs before this field is assigned, so getExercise returns null if it
     * is called during that call.
     */
    public GrammarHighlighterFeedback(UIGrammarHighlighterExercise exercise) {
        super(exercise);
        Intrinsics.checkParameterIsNotNull(exercise, "exercise");
        this.exercise = exercise;
    }
}
