/*
 * Gson-mapped friend entry holding a numeric uid, a name, avatar variations, languages and a
 * friendship flag, read back through getters. Only the avatar getter adds logic.
 */
package com.pelbeza.android.api.friends.model;

import com.pelbeza.android.api.user.model.ApiAvatar;
import com.pelbeza.android.api.user.model.ApiUserLanguages;

import com.google.gson.annotations.SerializedName;

public class ApiFriend {

    @SerializedName("uid")
    private long uid;

    @SerializedName("name")
    private String mName;

    @SerializedName("avatar_variations")
    private ApiAvatar avatarVariations;

    @SerializedName("languages")
    private ApiUserLanguages languages;

    /**
     * Kept as a String and not set by the constructor, so it stays null unless Gson fills it from
     * "is_friend".
     */
    @SerializedName("is_friend")
    private String isFriend;

    public ApiFriend(long uid, String name, ApiAvatar apiAvatar, ApiUserLanguages apiLanguages) {
        this.uid = uid;
        this.mName = name;
        this.avatarVariations = apiAvatar;
        this.languages = apiLanguages;
    }

    public long getUid() {
        return uid;
    }

    public String getName() {
        return mName;
    }

    /**
     * Gives an empty string instead of null when no avatar variations were supplied; otherwise it
     * returns whatever getSmallUrl returns.
     */
    public String getAvatarUrl() {
        if (avatarVariations == null) return "";
        return avatarVariations.getSmallUrl();
    }

    public ApiUserLanguages getApiUserLanguages() {
        return languages;
    }

    public String getIsFriend() {
        return isFriend;
    }
}
