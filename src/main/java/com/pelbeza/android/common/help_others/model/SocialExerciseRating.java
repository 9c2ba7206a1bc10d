/*
 * Holds an exercise's star-rating figures and formats the rating count for display, capping it at
 * 99.
 */
package com.pelbeza.android.common.help_others.model;

import java.io.Serializable;
import java.util.Locale;

public class SocialExerciseRating implements Serializable {

    private final int rateCount;
    private final float average;
    private final int userVotesCount;

    public SocialExerciseRating(int rateCount, float average, int userVotesCount) {
        this.rateCount = rateCount;
        this.average = average;
        this.userVotesCount = userVotesCount;
    }

    public int getRateCount() {
        return rateCount;
    }

    public float getAverage() {
        return average;
    }

    public int getUserVotesCount() {
        return userVotesCount;
    }

    /**
     * Locale.UK keeps the digits the same whatever the device locale is. For example, 5 gives
     * "(5)", 99 gives "(99)" and 100 gives "(99+)". Both strings are built before the choice is
     * made.
     */
    public String getFormattedRateCount() {
        final String rateCountText = String.format(Locale.UK, "(%d)", rateCount);
        final String capText = String.format(Locale.UK, "(%d+)", 99);

        // Counts above 99 are shown capped as "(99+)"
        return rateCount > 99 ? capText : rateCountText;
    }
}
