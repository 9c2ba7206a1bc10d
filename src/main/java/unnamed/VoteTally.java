/*
 * Mutable, serializable tally of positive and negative votes plus the current user's vote.
 * totalVotes is fixed at construction and never changed by voting. Recording a vote adds one to
 * its side and takes one from the other side when that count is above zero, so switching a vote
 * shifts both counts by one.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.help_others.model.UserVoteState;

import java.io.Serializable;

public final class VoteTally implements Serializable {
    public final int totalVotes;
    public int positiveVotes;
    public int negativeVotes;
    public UserVoteState userVote;

    public VoteTally(int totalVotes, int positiveVotes, int negativeVotes, UserVoteState userVoteState) {
        this.totalVotes = totalVotes;
        this.positiveVotes = positiveVotes;
        this.negativeVotes = negativeVotes;
        this.userVote = userVoteState;
    }

    public final int getPositiveVotes() {
        return this.positiveVotes;
    }

    public final void setPositiveVotes(int positiveVotes) {
        this.positiveVotes = positiveVotes;
    }

    public final int getNegativeVotes() {
        return this.negativeVotes;
    }

    public final void setNegativeVotes(int negativeVotes) {
        this.negativeVotes = negativeVotes;
    }

    public final int getTotalVotes() {
        return this.totalVotes;
    }

    public final UserVoteState getUserVote() {
        return this.userVote;
    }

    public final void setUserVote(UserVoteState userVoteState) {
        this.userVote = userVoteState;
    }

    public final void setUserVote(UserVote vote) {
        Intrinsics.checkNotNullParameter(vote, "vote");
        // The UserVote ordinal is translated into a UserVoteState. Any state other than UP, and a
        // null result, count as a negative vote.
        this.userVote = UserVoteState.getUserVote(vote.ordinal());
        if (this.userVote != null)
            switch (this.userVote) {
                case UP:
                    incrementPositive();
                    break;
                default:
                    incrementNegative();
                    break;
            }
        else
            incrementNegative();

    }

    /**
     * Example: with 3 positive and 1 negative votes, this gives 4 and 0. Calling it again gives 5
     * and 0, because a count of 0 is not decremented.
     */
    public final void incrementPositive() {
        positiveVotes++;
        if (negativeVotes > 0)
            negativeVotes--;
    }

    public final void incrementNegative() {
        negativeVotes++;
        if (positiveVotes > 0)
            positiveVotes--;
    }
}
