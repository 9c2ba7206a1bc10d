/*
 * Runs Google sign-in from a fragment and turns the resulting account into a UserLogin that is
 * handed to a callback. openGoogleSession checks Play Services first. If an account is already
 * signed in, its id and token go straight to handleSignInAccount; otherwise the sign-in intent is
 * started with REQUEST_CODE_SIGN_IN. The host must forward its activity results to
 * onActivityResult, which accepts only that request code, reads the account from the intent and
 * reaches the same handler. A missing or empty id token produces an error callback instead of a
 * login.
 */
package com.pelbeza.android.ui.loginregister.google;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import timber.log.Timber;

public final class GoogleSessionOpenerHelper {
    public static final GoogleSessionOpenerHelper$Companion Companion = new GoogleSessionOpenerHelper$Companion(null);
    public static final int REQUEST_CODE_SIGN_IN = 24582;
    private final GoogleSignInClient signInClient;

    public GoogleSessionOpenerHelper(GoogleSignInClient signInClient) {
        this.signInClient = signInClient;
    }

    public final void openGoogleSession(Fragment fragment, Action1<UserLogin> loginResultAction, Action1<Throwable> errorAction) {
        if (isPlayServicesAvailable(fragment)) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(fragment.requireContext());
            if (account != null) {
                // A cached account skips the sign-in screen, but its token still goes through the
                // same null-or-empty check as a fresh one.
                handleSignInAccount(account.getId(), account.getIdToken(), loginResultAction, errorAction);
                return;
            } else {
                // The result arrives in the fragment's own onActivityResult, and the sign-in
                // completes only if that callback passes it on to this helper.
                fragment.startActivityForResult(this.signInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                return;
            }
        }
        // This is reached whenever Play Services reports anything but success, and then none of
        // the callbacks is invoked.
        showPlayServicesError(fragment.getActivity());
    }

    private final void showPlayServicesError(Activity activityContext) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Context context = activityContext;
        // A user-resolvable status gets the Play Services error dialog with request code 24583.
        // Any other status falls back to a plain cancelable dialog showing the update_google_play
        // message.
        int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(context);
        (availability.isUserResolvableError(isGooglePlayServicesAvailable) ? availability.getErrorDialog(activityContext, isGooglePlayServicesAvailable, 24583) : new AlertDialog.Builder(context).setMessage(R.string.update_google_play).setCancelable(true).create()).show();
    }

    /**
     * Any other request code is ignored, so the host can pass every result it receives through
     * here.
     */
    public final void onActivityResult(int requestCode, Intent data, Action1<UserLogin> loginResultAction, Action onCancelAction, Action1<Throwable> errorAction) {
        if (isSignInRequest(requestCode)) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. That path runs
                // onCancelAction and logs the error; errorAction is not called.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                handleSignInAccount(googleSignInAccount.getId(), googleSignInAccount.getIdToken(), loginResultAction, errorAction);
            } catch (ApiException e) {
                onCancelAction.run();
                Timber.e(e, "Error retrieving sign in account");
            }
        }
    }

    private final void handleSignInAccount(String id, String token, Action1<UserLogin> loginResultAction, Action1<Throwable> errorAction) {
        // For a null or empty token, errorAction receives a bare Throwable with no message and
        // loginResultAction is never called.
        if (token == null || token.length() == 0) {
            errorAction.run(new Throwable());
            return;
        }
        UserLogin userLogin = new UserLogin(id, token);
        loginResultAction.run(userLogin);
    }

    private final boolean isPlayServicesAvailable(Fragment fragment) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Zero is the success status of isGooglePlayServicesAvailable, so any other code counts as
        // unavailable.
        return availability.isGooglePlayServicesAvailable(fragment.getActivity()) == 0;
    }

    private final boolean isSignInRequest(int requestCode) {
        return requestCode == REQUEST_CODE_SIGN_IN;
    }
}
