/*
 * Gson body carrying one integer under the key vote; the class puts no range on it.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiInteractionVoteRequest {

    @SerializedName("vote")
    public int mVote;

    public ApiInteractionVoteRequest(int vote) {
        this.mVote = vote;
    }
}
