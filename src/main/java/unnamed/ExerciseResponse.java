/*
 * Gson-mapped response for one exercise, where each field reads the JSON key named in its
 * annotation. The getters return the fields unchanged, except getAuthorId, which reaches into the
 * author, and getFlagged, which turns a missing flag into false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ExerciseResponse {

    @SerializedName("id")
    public String id;

    @SerializedName("author")
    public ApiAuthor author;

    @SerializedName("input")
    public String input;

    @SerializedName("rating")
    public RatingSummary starRating;

    @SerializedName("comments")
    public List<ApiCorrection> corrections;

    @SerializedName("voice")
    public ApiVoice voice;

    @SerializedName("activity")
    public ApiActivity activity;

    @SerializedName("language")
    public String language;

    @SerializedName("seen")
    public boolean seen;

    @SerializedName("created_at")
    public long createdAt;

    /**
     * A two-level map of LocalizedText keyed by strings, taken exactly as the JSON nests it.
     */
    @SerializedName("translation_map")
    public Map<String, Map<String, LocalizedText>> translations;

    @SerializedName("type")
    public String type;

    /**
     * Boxed so that an absent JSON key stays null instead of defaulting; getFlagged reads it as
     * false.
     */
    @SerializedName("flagged")
    public Boolean flagged;

    public ApiActivity getActivity() {
        return activity;
    }

    public String getAnswer() {
        return input;
    }

    public ApiAuthor getAuthor() {
        return author;
    }

    /**
     * Dereferences author, so a response without an author throws NullPointerException here.
     */
    public String getAuthorId() {
        return author.getUid();
    }

    public List<ApiCorrection> getCorrections() {
        return corrections;
    }

    public Boolean getFlagged() {
        return flagged == null ? false : flagged;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public RatingSummary getStarRating() {
        return starRating;
    }

    /**
     * Returns created_at exactly as parsed, with no unit conversion in this code.
     */
    public long getTimestampInSeconds() {
        return createdAt;
    }

    public Map<String, Map<String, LocalizedText>> getTranslations() {
        return translations;
    }

    public String getType() {
        return type;
    }

    public ApiVoice getVoice() {
        return voice;
    }

    public boolean isSeen() {
        return seen;
    }
}
