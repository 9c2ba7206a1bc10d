/*
 * Derives a rounded-up whole percentage of correct answers from the two counts, and treats the
 * exercise as passed at 25 percent or more.
 */
package com.pelbeza.android.common.reward;

import java.io.Serializable;

public class ActivityScoreEvaluator implements Serializable {

    private final int correctAnswerCount;
    private final int totalAnswerCount;

    public static ActivityScoreEvaluator empty() {
        return new ActivityScoreEvaluator(0, 0);
    }

    public ActivityScoreEvaluator(int correctAnswerCount, int totalAnswerCount) {
        this.correctAnswerCount = correctAnswerCount;
        this.totalAnswerCount = totalAnswerCount;

    }

    public boolean isExercisePassed() {
        return countRightAnswerPercentage() >= 25;
    }

    public int countRightAnswerPercentage() {
        // A zero total returns 0 instead of dividing, so empty() never passes.
        if (totalAnswerCount == 0) {
            return totalAnswerCount;
        }

        // The product is a double, so the int multiply cannot overflow; 1 of 3 gives 33.33,
        // rounded up to 34, and 1 of 4 gives exactly 25, which passes.
        return (int) Math.ceil((correctAnswerCount * 100.0) / totalAnswerCount);
    }

    public int getCorrectAnswerCount() {
        return correctAnswerCount;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }
}
