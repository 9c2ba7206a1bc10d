/*
 * Immutable card data, built by the discover mapper or by the filler-card subclasses. Equality and
 * hash use the id alone, so a refreshed card matches the one already shown. Because equality
 * checks getClass, a base card never equals a subclass card with the same id. Null-id placeholder
 * cards are all equal to one another, while the referral and merchandising cards replace equality
 * with identity.
 */
package com.pelbeza.android.ui.help_others.discover.model;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;

import java.io.Serializable;
import java.util.List;

/**
 * One card of the discover screen: someone's exercise, as the cards show it. Two summaries are the
 * same card when their ids are equal.
 */
public class UISocialExerciseSummary implements Serializable {
    private final String id;
    private final String userId;
    private final String userName;
    private final String avatarUrl;
    private final String userCountry;
    /**
     * Kept as passed, not copied. The mapper always passes a list it has just built.
     */
    private final List<UiLanguage> userLanguages;
    private final UiLanguage exerciseLanguage;
    private final ConversationType type;
    private final String exerciseText;
    private final SocialExerciseVoiceAudio voice;
    /**
     * 0 when the exercise has no star rating.
     */
    private final float averageRating;
    /**
     * Empty when the exercise has no star rating.
     */
    private final String ratingFormattedRateCount;
    private final long timeStampInMillis;

    public UISocialExerciseSummary(String id, String userId, String userName, String avatarUrl, String userCountry,
            List<UiLanguage> userLanguages, UiLanguage exerciseLanguage, ConversationType type, String exerciseText,
            SocialExerciseVoiceAudio voice, float averageRating, String ratingFormattedRateCount, long timeStampInMillis) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.userCountry = userCountry;
        this.userLanguages = userLanguages;
        this.exerciseLanguage = exerciseLanguage;
        this.type = type;
        this.exerciseText = exerciseText;
        this.voice = voice;
        this.averageRating = averageRating;
        this.ratingFormattedRateCount = ratingFormattedRateCount;
        this.timeStampInMillis = timeStampInMillis;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public List<UiLanguage> getUserLanguages() {
        return userLanguages;
    }

    public UiLanguage getExerciseLanguage() {
        return exerciseLanguage;
    }

    public ConversationType getType() {
        return type;
    }

    public String getExerciseText() {
        return exerciseText;
    }

    public SocialExerciseVoiceAudio getVoice() {
        return voice;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getRatingFormattedRateCount() {
        return ratingFormattedRateCount;
    }

    public long getTimeStampInMillis() {
        return timeStampInMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps each subclass apart from the base type and from
        // the other subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        String otherId = ((UISocialExerciseSummary) o).id;
        // Null-safe: two cards whose ids are both null are equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Matches equals. A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
