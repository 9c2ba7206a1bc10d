/*
 * Thumbs vote values +1, -1 and 0; fromValue goes by sign only, so 5 gives UP and -3 gives DOWN.
 */
package com.pelbeza.android.common.votes;

public enum ThumbsVoteValue {
    UP(1),
    DOWN(-1),
    NEUTRAL(0);
    
    public final int value;

    private ThumbsVoteValue(int value) {
        this.value = value;
    }

    public static ThumbsVoteValue fromValue(int i) {
        return i > 0 ? UP : i < 0 ? DOWN : NEUTRAL;
    }

    public int getValue() {
        return this.value;
    }
}
