/*
 * Holds a post's vote counts and the current user's vote state. totalVotes is fixed at
 * construction, while the positive and negative counts change through their setters or through
 * setUserVote(UserVote), which records the vote and shifts one count.
 */
package com.pelbeza.android.common.help_others.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialExerciseVotes implements Serializable {

    private final int totalVotes;
    private int positiveVotes;
    private int negativeVotes;
    private UserVoteState userVote;


    public SocialExerciseVotes(int totalVotes, int positiveVotes, int negativeVotes,
            UserVoteState userVote) {
        this.totalVotes = totalVotes;
        this.positiveVotes = positiveVotes;
        this.negativeVotes = negativeVotes;
        this.userVote = userVote;
    }

    public final int getTotalVotes() {
        return totalVotes;
    }

    public final int getPositiveVotes() {
        return positiveVotes;
    }

    public final void setPositiveVotes(int i) {
        positiveVotes = i;
    }

    public final int getNegativeVotes() {
        return negativeVotes;
    }

    public final void setNegativeVotes(int i) {
        negativeVotes = i;
    }

    public final UserVoteState getUserVote() {
        return userVote;
    }

    /**
     * Replaces the state without touching any count, unlike the UserVote overload.
     */
    public final void setUserVote(UserVoteState userVoteState) {
        userVote = userVoteState;
    }

    /**
     * The vote is mapped by ordinal, so UserVote and UserVoteState must declare matching constants
     * in the same order. Only UP adds a positive vote; any other state, including a null mapping,
     * adds a negative one. For example, positive 3 and negative 1 with an UP vote become 4 and 0.
     * totalVotes never changes here.
     */
    public final void setUserVote(UserVote vote) {
        Intrinsics.checkNotNullParameter(vote, "vote");

        userVote = UserVoteState.getUserVote(vote.ordinal());

        UserVoteState userVoteState = userVote;
        if (userVoteState != null) {
            switch (userVoteState) {
                case UP:
                    increasePositiveVotes();
                    return;
                default:
                    break;
            }
        }

        increaseNegativeVotes();
    }

    /**
     * The opposite count is lowered only while it is above zero, so neither count goes negative.
     */
    private void increasePositiveVotes() {
        positiveVotes += 1;
        if (negativeVotes > 0) {
            negativeVotes -= 1;
        }
    }

    private void increaseNegativeVotes() {
        negativeVotes += 1;
        if (positiveVotes > 0) {
            positiveVotes -= 1;
        }
    }

}
