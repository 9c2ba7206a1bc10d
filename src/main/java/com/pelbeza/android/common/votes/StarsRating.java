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

    StarsRating(int i, int i2) {
        this.percentApiValue = i;
        this.starApiValue = i2;
    }

    /**
     * Scales the average by 20 and truncates, e.g. 3.5 gives 70 and STAR_4; 0 or less gives
     * STAR_0.
     */
    public static StarsRating fromAverageValue(float f) {
        return fromPercentApiValue((int) (f * 2.0f * 10.0f));
    }

    public static StarsRating fromPercentApiValue(int i) {
        // Upper bounds are inclusive: 20 is STAR_1, 21 is STAR_2, over 80 is STAR_5, 0 or less is
        // STAR_0.
        if (i > 0 && i <= 20) {
            return STAR_1;
        }
        if (20 < i && i <= 40) {
            return STAR_2;
        }
        if (40 < i && i <= 60) {
            return STAR_3;
        }
        if (50 < i && i <= 80) {
            return STAR_4;
        }
        return 80 < i ? STAR_5 : STAR_0;
    }

    public static StarsRating fromStarsApiValue(int i) {
        for (StarsRating starsRating : values()) {
            if (i == starsRating.getStarApiValue()) {
                return starsRating;
            }
        }
        // Any star value outside 0 to 5 returns STAR_0.
        return STAR_0;
    }

    public int getPercentApiValue() {
        return this.percentApiValue;
    }

    public int getStarApiValue() {
        return this.starApiValue;
    }
}
