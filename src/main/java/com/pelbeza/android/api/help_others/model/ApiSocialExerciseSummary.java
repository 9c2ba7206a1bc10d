/*
 * Holds one exercise summary read from JSON and supplies the Gson deserializer that builds it. The
 * Gson instance given to the deserializer fills every annotated field from its key. parseSummary
 * then reads the activity object by hand into an ApiSocialActivityInfo. Missing or null id,
 * instructions and picture become empty strings, and only non-null entries of images are kept.
 * Apart from setActivityInfo, the class exposes its state through getters, though the fields
 * themselves are public.
 */
package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.pelbeza.android.api.course.model.ApiSocialExerciseTranslation;
import com.pelbeza.android.api.user.model.ApiAuthor;
import com.pelbeza.android.api.user.model.ApiSocialVoiceAudio;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonNull;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@Keep
public class ApiSocialExerciseSummary {

    @SerializedName("rating")
    public ApiStarRating mApiStarRating;
    @SerializedName("author")
    public ApiAuthor mAuthor;
    @SerializedName("comment_count")
    public int mCommentsCount;
    @SerializedName("id")
    public String mId;
    @SerializedName("input")
    public String mInput;
    @SerializedName("language")
    public String mLanguage;
    @SerializedName("seen")
    public boolean mSeen;
    /**
     * Read from created_timestamp; created_at goes separately into mTimestampInSeconds, and
     * neither value is converted here.
     */
    @SerializedName("created_timestamp")
    public long mTimestamp;
    @SerializedName("created_at")
    public long mTimestampInSeconds;
    @SerializedName("translation_map")
    public Map<String, Map<String, ApiSocialExerciseTranslation>> mTranslations;
    @SerializedName("type")
    public String mType;
    @SerializedName("voice")
    public ApiSocialVoiceAudio mVoiceAudio;
    /**
     * Has no SerializedName; parseSummary fills it from the activity key instead.
     */
    public ApiSocialActivityInfo mActivityInfo;

    /**
     * Gson calls deserialize, which hands the element straight to parseSummary.
     */
    public static class ApiSocialExerciseSummaryDeserializer implements JsonDeserializer<ApiSocialExerciseSummary> {
        /**
         * Does the plain field mapping in parseSummary; only the activity block is parsed by hand.
         */
        public final Gson gson;

        public ApiSocialExerciseSummaryDeserializer(Gson gson) {
            this.gson = gson;
        }

        // Returns the member's string value, or an empty string when the member is absent or null.
        public final String readString(JsonObject asJsonObject, String key) {
            JsonElement jsonElement = asJsonObject.get(key);
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                return jsonElement.getAsString();
            }
            return "";
        }

        /**
         * Keeps only elements where l() is false and that are not JsonNull instances. An absent
         * or null "images" key gives an empty list.
         */
        public final List<String> readImages(JsonObject jsonObject) {
            // When present, images must be a JSON array; any other kind makes getAsJsonArray throw
            // IllegalStateException.
            JsonElement jsonElement = jsonObject.get("images");
            List<String> images = new ArrayList();
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                for (JsonElement image : jsonElement.getAsJsonArray()) {
                    // Both tests skip JSON nulls, so ["a", null, "b"] yields [a, b]; an object
                    // entry would make getAsString throw.
                    if (!image.isJsonNull() && ApiSocialExerciseSummary.isNotAnArray(image)) {
                        images.add(image.getAsString());
                    }
                }
            }
            return images;
        }

        /**
         * Called only once activity is known to be present and not null; a non-object value there
         * fails in getAsJsonObject. Missing members give empty strings: {"id":"7"} yields id 7,
         * empty instructions and picture, and no images.
         */
        public final ApiSocialActivityInfo readActivity(JsonObject jsonObject) {
            JsonObject asJsonObject = jsonObject.getAsJsonObject("activity");
            return new ApiSocialActivityInfo(readString(asJsonObject, "id"), readString(asJsonObject, "instructions"), readImages(asJsonObject), readString(asJsonObject, "picture"));
        }

        public final ApiSocialExerciseSummary parseSummary(JsonElement jsonElement) {
            // Gson maps every annotated field first; mActivityInfo is then overwritten below
            // whenever the activity key exists.
            ApiSocialExerciseSummary apiSocialExerciseSummary = this.gson.fromJson(jsonElement, ApiSocialExerciseSummary.class);
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            // The activity block is read by hand; a present but empty value clears it.
            if (asJsonObject.has("activity")) {
                // Only a JSON null clears the activity. An absent key leaves the field as Gson set
                // it, and any other value goes to readActivity.
                if (asJsonObject.get("activity").isJsonNull()) {
                    apiSocialExerciseSummary.setActivityInfo(null);
                } else {
                    apiSocialExerciseSummary.setActivityInfo(readActivity(asJsonObject));
                }
            }
            return apiSocialExerciseSummary;
        }

        @Override
        public ApiSocialExerciseSummary deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            return parseSummary(jsonElement);
        }
    }

    /**
     * True for every element except JsonNull instances, so objects and arrays also pass.
     */
    public static boolean isNotAnArray(JsonElement jsonElement) {
        return !(jsonElement instanceof JsonNull);
    }

    public void setActivityInfo(ApiSocialActivityInfo activityInfo) {
        this.mActivityInfo = activityInfo;
    }

    public ApiSocialActivityInfo getActivityInfo() {
        return this.mActivityInfo;
    }

    public ApiStarRating getApiStarRating() {
        return this.mApiStarRating;
    }

    public ApiAuthor getAuthor() {
        return this.mAuthor;
    }

    public int getCommentsCount() {
        return this.mCommentsCount;
    }

    public String getId() {
        return this.mId;
    }

    public String getInput() {
        return this.mInput;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public long getTimestampInSeconds() {
        return this.mTimestampInSeconds;
    }

    public Map<String, Map<String, ApiSocialExerciseTranslation>> getTranslations() {
        return this.mTranslations;
    }

    public String getType() {
        return this.mType;
    }

    public ApiSocialVoiceAudio getVoice() {
        return this.mVoiceAudio;
    }

    public boolean isRead() {
        return this.mSeen;
    }
}
