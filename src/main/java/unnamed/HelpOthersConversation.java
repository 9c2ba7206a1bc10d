/*
 * Holds one help-others conversation in final fields. The constructor stores each argument and
 * copies the language list into a new ArrayList. The getters expose the fields, passing the
 * exercise text through HtmlExtensionsKt.fromHtml and scaling the timestamp to milliseconds on
 * each call. Equality and hashing use only the conversation id.
 */
package unnamed;

import android.text.Spanned;

import com.pelbeza.android.common.help_others.model.ConversationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a conversation with the help others mechanic
 */
public class HelpOthersConversation implements Serializable {
    public final String conversationId;
    public final ConversationType type;

    public final String avatarUrl;

    public final String userId;
    public final String userName;
    public final String userCountry;


    public final ArrayList<UiLanguage> userLanguages;

    public final String exerciseText;
    public final UiLanguage exerciseLanguage;
    public final long timestampInSeconds;

    public final ApiStarRating rating;

    public final ApiVoice voice;
    public final UiActivityInfo activityInfo;

    public HelpOthersConversation(String id, ConversationType type, String avatarUrl, String userId, String userName, String userCountry, List<UiLanguage> userLanguages, String exerciseText, UiLanguage language, long timestampInSeconds, int maxInteractions, ApiStarRating rating, ApiVoice voice, UiActivityInfo activityInfo) {
        this.conversationId = id;
        this.type = type;
        this.avatarUrl = avatarUrl;
        this.userId = userId;
        this.userName = userName;
        this.userCountry = userCountry;
        // Copying means later changes to the caller's list do not reach this object; the copy
        // itself is returned directly by getUserLanguages.
        this.userLanguages = new ArrayList<>(userLanguages);
        this.exerciseText = exerciseText;
        this.exerciseLanguage = language;
        this.timestampInSeconds = timestampInSeconds;
        this.rating = rating;
        this.voice = voice;
        this.activityInfo = activityInfo;
    }

    public UiLanguage getExerciseLanguage() {
        return exerciseLanguage;
    }

    public String getId() {
        return conversationId;
    }

    public ConversationType getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Spanned getExerciseText() {
        // The conversion runs on every call on the raw stored string; nothing is cached.
        return HtmlExtensionsKt.fromHtml(exerciseText);
    }

    public long getTimeStampInMillis() {
        // timestampInSeconds is a long, so the product is computed in long arithmetic; 90 seconds
        // gives 90,000 milliseconds.
        return timestampInSeconds * 1000;
    }

    public List<UiLanguage> getUserLanguages() {
        return userLanguages;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRatingFormattedRateCount() {
        // Both rating getters dereference rating, so they need a non-null ApiStarRating.
        return rating.getFormattedRateCount();

    }

    public float getAverageRating() {
        return rating.getAverage();
    }

    public ApiVoice getVoice() {
        return voice;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public UiActivityInfo getActivityInfo() {
        return activityInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HelpOthersConversation) {
            // Two conversations with the same id are equal even if every other field differs;
            // conversationId must be non-null for equals and hashCode to work.
            return conversationId.equals(((HelpOthersConversation) obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return conversationId.hashCode();
    }
}
