// Stand-in for the Facebook SDK's sign-in result (com.facebook.login): see com.facebook.FacebookException.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
