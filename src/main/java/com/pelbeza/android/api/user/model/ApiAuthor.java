package com.pelbeza.android.api.user.model;

import unnamed.JsonKey;

/**
 * JSON model of an author as sent by the API.
 */
public class ApiAuthor {

    @JsonKey("uid")
    private String uid;
    @JsonKey("name")
    private String mName;
    @JsonKey("languages")
    private ApiUserLanguages languages;
    @JsonKey("country_code")
    private String countryCode;
    @JsonKey("has_avatar")
    private boolean hasAvatar;
    @JsonKey("avatar")
    private String avatar;
    /**
     * Held as a String, not a boolean. No constructor sets it, so it stays null unless
     * deserialization fills it.
     */
    @JsonKey("is_friend")
    private String isFriend;

    /**
     * Leaves isFriend unset, so getIsFriend returns null on an author built this way.
     */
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
