/*
 * Gson model of a star rating: the average, the current user's star count and the number of
 * ratings. Each getter returns its field, and a missing key reads as zero.
 */
package com.pelbeza.android.api.help_others.model;

import com.google.gson.annotations.SerializedName;

public class ApiStarRating {

    @SerializedName("average")
    private float average;
    @SerializedName("user")
    private int userStars;
    @SerializedName("rate_count")
    private int rateCount;

    /**
     * Truncates toward zero rather than rounding; for example, an average of 3.8 gives 3.
     */
    public int getStarsInt() {
        return (int) average;
    }

    public float getAverage() {
        return average;
    }

    public int getUserStarsVote() {
        return userStars;
    }

    public int getRateCount() {
        return rateCount;
    }
}
