/*
 * Holds the two vote counts of a response; Gson fills them from JSON, or callers build one
 * directly. The positive count is read through getVote and the total through getTotalVotes.
 */
package com.pelbeza.android.api.help_others.model;

import com.google.gson.annotations.SerializedName;

public class ApiInteractionVoteResponse {

    @SerializedName("positive_votes")
    private int positiveVotes;
    @SerializedName("total_votes")
    private int totalVotes;

    public ApiInteractionVoteResponse(int positiveVotes, int totalVotes) {
        this.positiveVotes = positiveVotes;
        this.totalVotes = totalVotes;
    }

    /**
     * Returns only the positive count, not a net score.
     */
    public int getVote() {
        return positiveVotes;
    }

    public int getTotalVotes() {
        return totalVotes;
    }
}
