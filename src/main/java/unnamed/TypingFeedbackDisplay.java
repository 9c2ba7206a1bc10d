/*
 * Feedback display for a typing exercise. It maps the exercise's answer status to a title, a title
 * colour, an icon and an icon background, and builds the answer area from the exercise sentence
 * and audio URL. Each create method reads the status afresh through getExercise, so each reflects
 * the exercise's current answer. Correct, CorrectWithAlternative, Empty and Unanswered all count
 * as correct for the title and its colour.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.typing.UITypingExercise;

public final class TypingFeedbackDisplay extends ExerciseFeedback {
    public final UITypingExercise exercise;
    public final Language courseLanguage;

    public TypingFeedbackDisplay(UITypingExercise exercise2, Language courseLanguage2) {
        // Java requires super to run first, so the superclass receives the exercise before the
        // null checks below.
        super(exercise2);
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        Intrinsics.checkNotNullParameter(courseLanguage2, "courseLanguage");
        this.exercise = exercise2;
        this.courseLanguage = courseLanguage2;
    }

    @Override
    public int createTitle() {
        ExerciseAnswer answerStatus = getExercise().getAnswerStatus();
        return ((answerStatus instanceof ExerciseAnswer.CorrectWithAlternative) || (answerStatus instanceof ExerciseAnswer.Correct) || (answerStatus instanceof ExerciseAnswer.Empty) || (answerStatus instanceof ExerciseAnswer.Unanswered)) ? StringRes4.correct : StringRes4.incorrect;
    }

    @Override
    public int createTitleColor() {
        ExerciseAnswer answerStatus = getExercise().getAnswerStatus();
        return ((answerStatus instanceof ExerciseAnswer.Correct) || (answerStatus instanceof ExerciseAnswer.CorrectWithAlternative) || (answerStatus instanceof ExerciseAnswer.Empty) || (answerStatus instanceof ExerciseAnswer.Unanswered)) ? ColorIds.feedback_area_title_green : ColorIds.feedback_area_title_red;
    }

    @Override
    public int createIconRes() {
        ExerciseAnswer answerStatus = getExercise().getAnswerStatus();
        // Only Correct and CorrectWithAlternative earn the tick; Empty and Unanswered get the
        // cross even though their title reads correct.
        if ((answerStatus instanceof ExerciseAnswer.Correct) || (answerStatus instanceof ExerciseAnswer.CorrectWithAlternative)) {
            return DrawableResources.ic_correct_tick;
        }
        return DrawableResources.ic_cross_red_icon;
    }

    @Override
    public int createIconResBg() {
        ExerciseAnswer answerStatus = getExercise().getAnswerStatus();
        // The background is red only for IncorrectAnswer; every other status, including Unanswered
        // checked first, ends up green.
        if (answerStatus instanceof ExerciseAnswer.Unanswered) {
            return DrawableResources.background_circle_green_alpha20;
        }
        if (answerStatus instanceof ExerciseAnswer.IncorrectAnswer) {
            return DrawableResources.background_circle_red_alpha20;
        }
        return DrawableResources.background_circle_green_alpha20;
    }

    @Override
    public AnswerFeedbackArea createPrimaryFeedback() {
        UIExpression sentence = getExercise().getSentence();
        // The course and interface texts pass through FileSizeFormatter.format, while the phonetic
        // text and the audio URL are used unchanged.
        return new AnswerFeedbackArea(StringRes4.answer_title, FileSizeFormatter.format(sentence.getCourseLanguageText()), FileSizeFormatter.format(sentence.getInterfaceLanguageText()), sentence.getPhoneticText(), getExercise().getAudioURL());
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    /**
     * Overrides with the narrower UITypingExercise type, so code in this class gets
     * typing-specific members such as the sentence and audio URL.
     */
    @Override
    public UITypingExercise getExercise() {
        return this.exercise;
    }
}
