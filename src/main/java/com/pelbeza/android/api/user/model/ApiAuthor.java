/*
 * Carries an author's id, name, languages, country code and avatar data read from JSON. The
 * constructor sets everything except the friend flag.
 */
package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

public class ApiAuthor {

    @SerializedName("uid")
    private String uid;
    @SerializedName("name")
    private String mName;
    @SerializedName("languages")
    private ApiUserLanguages languages;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("has_avatar")
    private boolean hasAvatar;
    @SerializedName("avatar")
    private String avatar;
    /**
     * This field is a String rather than a boolean, and the constructor does not set it, so an
     * instance built in code returns null from getIsFriend.
     */
    @SerializedName("is_friend")
    private String isFriend;

    public ApiAuthor(
            String uid, String name,
            ApiUserLanguages languages,
            String countryCode,
            boolean hasAvatar, String avatar) {
        this.uid = uid;
        mName = name;
        this.languages = languages;
        this.countryCode = countryCode;
        this.hasAvatar = hasAvatar;
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return mName;
    }

    public ApiUserLanguages getLanguages() {
        return languages;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Reports only the "has_avatar" flag and is not derived from whether avatar holds a url.
     */
    public boolean hasAvatar() {
        return hasAvatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String getIsFriend() {
        return isFriend;
    }
}
