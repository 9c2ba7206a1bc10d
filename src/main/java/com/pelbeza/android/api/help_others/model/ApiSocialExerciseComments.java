/*
 * Gson model of one comment on an exercise: its text, author, optional voice audio, vote counts,
 * the current user's vote and nested replies. Only deserialisation sets the fields, and the
 * getters read them. Primitive fields read as 0 or false when their JSON key is absent, while
 * string and object fields stay null.
 */
package com.pelbeza.android.api.help_others.model;

import com.pelbeza.android.api.user.model.ApiAuthor;
import com.pelbeza.android.api.user.model.ApiSocialVoiceAudio;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiSocialExerciseComments {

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

  @SerializedName("best_correction")
  private boolean bestCorrection;

  /**
   * The server sends the total, positive and negative counts separately, and nothing here checks
   * that positive plus negative equals total.
   */
  @SerializedName("total_votes")
  private int totalVotes;

  @SerializedName("positive_votes")
  private int positiveVotes;

  @SerializedName("negative_votes")
  private int negativeVotes;

  /**
   * Kept as the raw JSON string; this class does not map it to a vote type.
   */
  @SerializedName("user_vote")
  private String userVote;

  /**
   * getTimestamp returns this value unchanged, in whatever unit the server sends.
   */
  @SerializedName("created_at")
  private long createdAt;

  /**
   * Null when the key is absent; getReplies returns this same list object, so a caller's changes
   * to it show up here.
   */
  @SerializedName("replies")
  private List<ApiSocialExerciseReply> replies;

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

  public List<ApiSocialExerciseReply> getReplies() {
    return replies;
  }

  public boolean isBestCorrection() {
    return bestCorrection;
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
