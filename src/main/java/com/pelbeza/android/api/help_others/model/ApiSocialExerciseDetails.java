/*
 * Gson model of one exercise with its answer text, author, corrections, activity, star rating and
 * translations. Several getters rename fields: getAnswer reads input, getCorrections reads
 * comments and getTimestampInSeconds reads created_at. Only getAuthorId and getFlagged do more
 * than return a field.
 */
package com.pelbeza.android.api.help_others.model;

import com.pelbeza.android.api.course.model.ApiSocialExerciseTranslation;
import com.pelbeza.android.api.user.model.ApiAuthor;
import com.pelbeza.android.api.user.model.ApiSocialVoiceAudio;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ApiSocialExerciseDetails {

    @SerializedName("id")
    private String id;

    @SerializedName("voice")
    private ApiSocialVoiceAudio voice;

    @SerializedName("type")
    private String type;

    @SerializedName("input")
    private String input;

    @SerializedName("author")
    private ApiAuthor author;

    @SerializedName("comments")
    private List<ApiSocialExerciseComments> comments;

    @SerializedName("language")
    private String mLanguage;

    /**
     * Unlike the snake_case keys around it, this key is camelCase, so the JSON must use exactly
     * "translationMap". Its value is a map of maps whose inner values are translations.
     */
    @SerializedName("translationMap")
    private Map<String, Map<String, ApiSocialExerciseTranslation>> translationMap;

    @SerializedName("seen")
    private boolean seen;

    @SerializedName("created_at")
    private long createdAt;

    /**
     * Boxed so that a missing key stays null instead of becoming false; getFlagged turns that null
     * into false.
     */
    @SerializedName("flagged")
    private Boolean flagged;

    @SerializedName("activity")
    private ApiSocialActivityInfo activity;

    @SerializedName("rating")
    private ApiStarRating rating;

    public String getAnswer() {
        return input;
    }

    public ApiAuthor getAuthor() {
        return author;
    }

    public List<ApiSocialExerciseComments> getCorrections() {
        return comments;
    }

    public String getId() {
        return id;
    }

    public ApiSocialActivityInfo getActivity() {
        return activity;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public Map<String, Map<String, ApiSocialExerciseTranslation>> getTranslations() {
        return translationMap;
    }

    public ApiStarRating getStarRating() {
        return rating;
    }

    public boolean isSeen() {
        return seen;
    }

    public long getTimestampInSeconds() {
        return createdAt;
    }

    /**
     * Dereferences author directly, so it throws NullPointerException when the response had no
     * author.
     */
    public String getAuthorId() {
        return author.getUid();
    }

    public String getType() {
        return type;
    }

    public ApiSocialVoiceAudio getVoice() {
        return voice;
    }

    /**
     * Returns false for a missing key: null gives false and true gives true, so the result is
     * never null.
     */
    public Boolean getFlagged() {
        return flagged == null ? false : flagged;
    }
}
