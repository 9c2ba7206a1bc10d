package com.pelbeza.android.api.help_others.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityInfo;
import unnamed.Author;
import unnamed.LocalizedText;
import unnamed.RatingSummary;
import unnamed.VoiceAudio;
import unnamed.gt7;
import unnamed.us7;
import unnamed.vs7;
import unnamed.ws7;
import unnamed.xs7;
import unnamed.zs7;

@Keep
public class ApiSocialExerciseSummary {

    @gt7("rating")
    public RatingSummary mApiStarRating;
    @gt7("author")
    public Author mAuthor;
    @gt7("comment_count")
    public int mCommentsCount;
    @gt7("id")
    public String mId;
    @gt7("input")
    public String mInput;
    @gt7("language")
    public String mLanguage;
    @gt7("seen")
    public boolean mSeen;
    /**
     * Two creation times come under separate keys, and each getter returns its own field
     * unchanged.
     */
    @gt7("created_timestamp")
    public long mTimestamp;
    @gt7("created_at")
    public long mTimestampInSeconds;
    @gt7("translation_map")
    public Map<String, Map<String, LocalizedText>> mTranslations;
    @gt7("type")
    public String mType;
    @gt7("voice")
    public VoiceAudio mVoiceAudio;
    /**
     * Has no key annotation. Only setActivityInfo, called from parseSummary, fills it.
     */
    public ActivityInfo mActivityInfo;

    /**
     * Takes a summary from the injected Gson, then sets the activity by hand, since mActivityInfo
     * has no key annotation.
     */
    public static class ApiSocialExerciseSummaryDeserializer implements ws7<ApiSocialExerciseSummary> {
        public final Gson gson;

        public ApiSocialExerciseSummaryDeserializer(Gson gson) {
            this.gson = gson;
        }

        // Returns the member's string value, or an empty string when the member is absent.
        public final String readString(zs7 asJsonObject, String key) {
            xs7 jsonElement = asJsonObject.q(key);
            if (jsonElement != null) {
                return jsonElement.j();
            }
            return "";
        }

        /**
         * Keeps only elements where l() is false and that are not us7 instances. An absent
         * "images" key gives an empty list.
         */
        public final List<String> readImages(zs7 jsonObject) {
            xs7 jsonElement = jsonObject.q("images");
            List<String> arrayList = new ArrayList();
            if (jsonElement != null) {
                for (xs7 image : jsonElement.e()) {
                    if (!image.l() && ApiSocialExerciseSummary.isNotAnArray(image)) {
                        arrayList.add(image.j());
                    }
                }
            }
            return arrayList;
        }

        /**
         * Only reached after parseSummary finds "activity" present with k() false. Missing inner
         * keys become empty strings.
         */
        public final ActivityInfo readActivity(zs7 jsonObject) {
            zs7 asJsonObject = jsonObject.s("activity");
            return new ActivityInfo(readString(asJsonObject, "id"), readString(asJsonObject, "instructions"), readImages(asJsonObject), readString(asJsonObject, "picture"));
        }

        public final ApiSocialExerciseSummary parseSummary(xs7 jsonElement) {
            // The activity step below writes into this object, so this call has to come first.
            ApiSocialExerciseSummary apiSocialExerciseSummary = this.gson.g(jsonElement, ApiSocialExerciseSummary.class);
            zs7 asJsonObject = jsonElement.f();
            // The activity block is read by hand; a present but empty value clears it.
            if (asJsonObject.u("activity")) {
                if (asJsonObject.q("activity").k()) {
                    apiSocialExerciseSummary.setActivityInfo(null);
                } else {
                    apiSocialExerciseSummary.setActivityInfo(readActivity(asJsonObject));
                }
            }
            // When "activity" is absent, the activity info is left as this object already had it.
            return apiSocialExerciseSummary;
        }

        @Override
        public ApiSocialExerciseSummary deserialize(xs7 jsonElement, Type type, vs7 context) throws JsonParseException {
            return parseSummary(jsonElement);
        }
    }

    public static boolean isNotAnArray(xs7 jsonElement) {
        return !(jsonElement instanceof us7);
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.mActivityInfo = activityInfo;
    }

    public ActivityInfo getActivityInfo() {
        return this.mActivityInfo;
    }

    public RatingSummary getApiStarRating() {
        return this.mApiStarRating;
    }

    public Author getAuthor() {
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

    public Map<String, Map<String, LocalizedText>> getTranslations() {
        return this.mTranslations;
    }

    public String getType() {
        return this.mType;
    }

    public VoiceAudio getVoice() {
        return this.mVoiceAudio;
    }

    /**
     * Returns the "seen" flag under a different name.
     */
    public boolean isRead() {
        return this.mSeen;
    }
}
