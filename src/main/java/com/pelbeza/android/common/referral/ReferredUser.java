/*
 * Holds one referred user's uid, avatar flag and avatar value. Each setter returns the same
 * instance so calls can be chained. Fields never set stay null, and the avatar flag stays false.
 */
package com.pelbeza.android.common.referral;

import java.io.Serializable;

public class ReferredUser implements Serializable {

    private String uid;
    private boolean hasAvatar;
    private String avatar;

    public ReferredUser setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public ReferredUser setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public boolean hasAvatar() {
        return hasAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public ReferredUser setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}
