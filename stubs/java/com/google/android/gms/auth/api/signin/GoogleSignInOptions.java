// Stand-in for Google Sign-In's options (play-services-auth): what a sign-in asks for (the account's
// email, an ID token for a server's client ID), built on the default sign-in options.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null);

    private final boolean requestsEmail;
    private final String serverClientId;

    private GoogleSignInOptions(boolean requestsEmail, String serverClientId) {
        this.requestsEmail = requestsEmail;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private boolean requestsEmail;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.requestsEmail = options.requestsEmail;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            this.requestsEmail = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(this.requestsEmail, this.serverClientId);
        }
    }
}
