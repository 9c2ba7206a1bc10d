/*
 * Creates the pieces used for social sign-in: Google sign-in options, a Google sign-in client
 * built from a context and those options, and opener helpers for Google and Facebook sessions. The
 * options feed the client and the client feeds the Google helper, so they resolve in that order.
 */
package com.pelbeza.android.module.presentation;

import android.content.Context;

import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;
import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginModule {
    public final GoogleSignInClient provideGoogleSignInClient(Context context, GoogleSignInOptions gso) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gso, "gso");
        GoogleSignInClient client = GoogleSignIn.getClient(context, gso);
        Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(context, gso)");
        return client;
    }

    /**
     * Starts from the default sign-in configuration and additionally requests the user's email and
     * an ID token for the given web client ID. The following check only guards against a null
     * builder result.
     */
    public final GoogleSignInOptions provideGoogleSignInOptions() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").build();
        Intrinsics.checkNotNullExpressionValue(gso, "GoogleSignInOptions.Buil…_ID)\n            .build()");
        return gso;
    }

    /**
     * Takes no inputs and constructs a new helper on every call.
     */
    public final FacebookSessionOpenerHelper provideFacebookSessionOpenerHelper() {
        return new FacebookSessionOpenerHelper();
    }

    /**
     * Rejects a null client before wrapping it in a new helper.
     */
    public final GoogleSessionOpenerHelper provideGoogleSessionOpenerHelper(GoogleSignInClient plusClient) {
        Intrinsics.checkNotNullParameter(plusClient, "plusClient");
        return new GoogleSessionOpenerHelper(plusClient);
    }
}
