/*
 * Vote state that is none, up or down; getUserVote maps 1 to UP and any other int, such as 0, to
 * DOWN.
 */
package com.pelbeza.android.common.help_others.model;

public enum UserVoteState {
    NONE,
    UP,
    DOWN;

    public static UserVoteState getUserVote(int i) {
        try {
            return i == 1 ? UP : DOWN;
        } catch (Exception unused) {
            return NONE;
        }
    }
}
