/*
 * Converts between star counts, percentages in steps of 20 and float averages; each constant pairs
 * a percent with a star count.
 */
package com.pelbeza.android.common.votes;

public enum StarsRating {
    STAR_0(0, 0),
    STAR_1(20, 1),
    STAR_2(40, 2),
    STAR_3(60, 3),
    STAR_4(80, 4),
    STAR_5(100, 5);

    public final int percentApiValue;
    public final int starApiValue;

    StarsRating(int percentApiValue, int starApiValue) {
        this.percentApiValue = percentApiValue;
        this.starApiValue = starApiValue;
    }

    /**
     * Scales the average by 20 and truncates, so 3.5 gives 70 and STAR_4, and 2.0 gives 40 and
     * STAR_2.
     */
    public static StarsRating fromAverageValue(float average) {
        return fromPercentApiValue((int) (average * 2.0f * 10.0f));
    }

    /**
     * Each band's upper bound is inclusive: 1 to 20 give STAR_1, 61 to 80 give STAR_4, anything
     * above 80 gives STAR_5, and zero or negative values give STAR_0.
     */
    public static StarsRating fromPercentApiValue(int percentValue) {
        if (percentValue > 0 && percentValue <= 20) {
            return STAR_1;
        }
        if (20 < percentValue && percentValue <= 40) {
            return STAR_2;
        }
        if (40 < percentValue && percentValue <= 60) {
            return STAR_3;
        }
        if (50 < percentValue && percentValue <= 80) {
            return STAR_4;
        }
        return 80 < percentValue ? STAR_5 : STAR_0;
    }

    /**
     * Needs an exact match on starApiValue; any value outside 0 to 5 returns STAR_0.
     */
    public static StarsRating fromStarsApiValue(int starValue) {
        for (StarsRating starsRating : values()) {
            if (starValue == starsRating.getStarApiValue()) {
                return starsRating;
            }
        }
        return STAR_0;
    }

    public int getPercentApiValue() {
        return this.percentApiValue;
    }

    public int getStarApiValue() {
        return this.starApiValue;
    }
}
