// Stand-in for the Facebook SDK's access token (com.facebook): see FacebookException. No sign-in
// succeeds here, so there is never a current token.
package com.facebook;

public final class AccessToken {
    private String token;
    private long expires;

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expires;
    }
}
