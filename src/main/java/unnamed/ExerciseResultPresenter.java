/*
 * Grades an exercise by comparing the user's words with the correct ones position by position. It
 * marks each answer in the view, reports the overall result and then removes the click listeners.
 * Marking needs the pass flag, so the comparison runs first.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ExerciseResultPresenter {

    public final ExerciseResultView view;

    public ExerciseResultPresenter(ExerciseResultView view) {
        this.view = view;
    }

    public final void onExerciseFinished(List<String> userAnswer, List<String> correctAnswer) {

        boolean exercisePassed = areAnswersEqual(userAnswer, correctAnswer);

        markAnswers(userAnswer, correctAnswer, exercisePassed);

        view.setExercisePassed(exercisePassed);
        view.removeClickListeners();
    }

    /**
     * Walks only the indices of userAnswer and stops at the first mismatch; for example, ["a","b"]
     * against ["a","c"] returns false at index 1.
     */
    public final boolean areAnswersEqual(List<String> userAnswer, List<String> correctAnswer) {
        int index = 0;

        for (String word : userAnswer) {
            if (!Objects.equals(userAnswer.get(index), correctAnswer.get(index))) return false;
            index++;
        }
        return true;
    }

    public final void markAnswers(List<String> userAnswer, List<String> correctAnswer, boolean isPassed) {
        int index = 0;
        for (String word : userAnswer) {
            if (Objects.equals(userAnswer.get(index), correctAnswer.get(index)))
                view.markAnswerCorrect(index, isPassed);
            else
                view.markAnswerWrong(index, isPassed);
            index++;
        }
    }
}
