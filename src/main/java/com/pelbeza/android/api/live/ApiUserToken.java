/*
 * Immutable holder for one access token string, exposed through both a public final field and
 * getAccess_token.
 */
package com.pelbeza.android.api.live;

import androidx.annotation.Keep;

@Keep
public final class ApiUserToken {

    public final String access_token;

    public ApiUserToken(String accessToken) {
        this.access_token = accessToken;
    }

    public final String getAccess_token() {
        return this.access_token;
    }
}
