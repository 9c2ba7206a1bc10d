/*
 * Holds a serializable tally of correct and total answers and derives a rounded-up percentage and
 * a pass flag from it.
 */
package unnamed;

import java.io.Serializable;

public class ExerciseScore implements Serializable {

    public final int correctAnswers;
    public final int totalAnswers;

    public ExerciseScore(int correctAnswers, int totalAnswers) {
        this.correctAnswers = correctAnswers;
        this.totalAnswers = totalAnswers;
    }

    public static ExerciseScore empty() {
        return new ExerciseScore(0, 0);
    }

    public boolean isExercisePassed() {
        // A pass needs at least 25 percent after rounding up: 1 of 4 gives 25 and passes, while 1
        // of 5 gives 20 and fails.
        return countRightAnswerPercentage() >= 25;
    }

    public int getCorrectAnswerCount() {
        return correctAnswers;
    }

    public int getTotalAnswerCount() {
        return totalAnswers;
    }

    public int countRightAnswerPercentage() {
        // A zero total, as in empty(), yields 0 rather than dividing by zero.
        if (totalAnswers == 0) {
            return 0;
        }
        // Double arithmetic avoids integer truncation and overflow; 1 of 3 gives 33.33, which the
        // ceiling raises to 34.
        double correctPercentage = 100.0 * correctAnswers / totalAnswers;
        return (int) Math.ceil(correctPercentage);
    }
}
