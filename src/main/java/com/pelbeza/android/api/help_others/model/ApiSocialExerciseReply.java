/*
 * Gson model of a reply under a comment, with the same fields and getters as a comment except for
 * the best-correction flag and the replies list, so this model holds no further replies. Missing
 * primitive keys read as 0 or false, and missing strings and objects read as null.
 */
package com.pelbeza.android.api.help_others.model;

import com.pelbeza.android.api.user.model.ApiAuthor;
import com.pelbeza.android.api.user.model.ApiSocialVoiceAudio;

import com.google.gson.annotations.SerializedName;

public class ApiSocialExerciseReply {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("author")
    private ApiAuthor author;

    @SerializedName("body")
    private String body;

    @SerializedName("extra_comment")
    private String extraComment;

    /**
     * The total, positive and negative counts are stored as sent, and no relation between them is
     * enforced.
     */
    @SerializedName("total_votes")
    private int totalVotes;

    @SerializedName("positive_votes")
    private int positiveVotes;

    @SerializedName("negative_votes")
    private int negativeVotes;

    @SerializedName("user_vote")
    private String userVote;

    /**
     * getTimestamp returns this value with no unit conversion.
     */
    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("voice")
    private ApiSocialVoiceAudio voice;

    @SerializedName("flagged")
    private boolean flagged;

    public String getId() {
        return id;
    }

    public ApiAuthor getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getExtraComment() {
        return extraComment;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public int getPositiveVotes() {
        return positiveVotes;
    }

    public int getNegativeVotes() {
        return negativeVotes;
    }

    public String getUserVote() {
        return userVote;
    }

    public long getTimestamp() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public ApiSocialVoiceAudio getVoice() {
        return voice;
    }

    public boolean getFlagged() {
        return flagged;
    }
}
