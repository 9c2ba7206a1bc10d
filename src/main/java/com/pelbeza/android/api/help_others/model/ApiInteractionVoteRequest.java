package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import unnamed.gt7;

@Keep
public class ApiInteractionVoteRequest {

    @gt7("vote")
    public int mVote;

    public ApiInteractionVoteRequest(int vote) {
        this.mVote = vote;
    }
}
