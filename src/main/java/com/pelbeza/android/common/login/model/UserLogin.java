/*
 * Immutable pair of a user id and an access token, set once in the constructor; neither value is
 * null-checked.
 */
package com.pelbeza.android.common.login.model;

public class UserLogin {
    private final String uid;
    private final String accessToken;

    public UserLogin(String uid, String accessToken) {
        this.uid = uid;
        this.accessToken = accessToken;
    }

    public String getUID() {
        return this.uid;
    }

    public String getAccessToken() {
        return this.accessToken;
    }
}
