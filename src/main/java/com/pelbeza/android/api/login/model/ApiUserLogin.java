/*
 * Gson model of a login response that holds the user id and the access token;
 * UserLoginApiDomainMapper reads them through getUID and getSessionToken.
 */
package com.pelbeza.android.api.login.model;

import com.google.gson.annotations.SerializedName;

public class ApiUserLogin {
    @SerializedName("uid")
    private String uid;
    @SerializedName("access_token")
    private String accessToken;

    public String getUID() {
        return uid;
    }

    public String getSessionToken() {
        return accessToken;
    }
}
