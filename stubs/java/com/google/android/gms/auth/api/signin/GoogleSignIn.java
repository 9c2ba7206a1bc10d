// Stand-in for Google Sign-In (play-services-auth): the entry point that hands out sign-in clients.
// No Google account service runs here, so the clients it builds can't sign anyone in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }
}
