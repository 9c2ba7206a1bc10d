/*
 * Immutable data holder for an advocate's profile, filled either through the constructor or by
 * Gson from the JSON keys named in each SerializedName annotation; the getters just return the
 * stored fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdvocateProfile {
    @SerializedName("advocate_id")
    public final String advocateId;
    @SerializedName("avatar")
    public final String avatar;
    @SerializedName("learning_default")
    public final String learningDefault;
    @SerializedName("name")
    public final String name;
    @SerializedName("referral_token")
    public final String referralToken;

    /**
     * The parameter order (avatar, name, learningDefault, advocateId, referralToken) differs from
     * the field order, so callers must pass arguments by this signature and not by field position.
     */
    public AdvocateProfile(String avatar, String name, String learningDefault, String advocateId, String referralToken) {
        this.avatar = avatar;
        this.name = name;
        this.learningDefault = learningDefault;
        this.advocateId = advocateId;
        this.referralToken = referralToken;
    }

    public final String getAdvocateId() {
        return this.advocateId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Exposes the learning_default value under a language-named getter.
     */
    public final String getLanguage() {
        return this.learningDefault;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReferralToken() {
        return this.referralToken;
    }
}
