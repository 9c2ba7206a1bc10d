// Stand-in for the Facebook SDK's error (com.facebook). Facebook sign-in needs a Facebook app id
// and the Facebook servers, so on this host every sign-in ends in this error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
