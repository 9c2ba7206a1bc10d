/*
 * Gson model of a referred user with an id and avatar data, mutable through setters, unlike the
 * other referral models.
 */
package com.pelbeza.android.api.referral;

import com.google.gson.annotations.SerializedName;

public class ApiReferredUser {
    @SerializedName("avatar")
    String avatar;
    @SerializedName("has_avatar")
    boolean hasAvatar;
    @SerializedName("uid")
    String uid;

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Parsed separately from the avatar string, so this class does not keep the flag and the
     * string consistent.
     */
    public boolean hasAvatar() {
        return this.hasAvatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }
}
