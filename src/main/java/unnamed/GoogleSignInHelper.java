/*
 * Wraps Google sign-in for a fragment. openGoogleSession first checks that Google Play services
 * are available and shows an error dialog if they are not. It then either reuses an already
 * signed-in account or launches the sign-in intent with request code 24582, whose result the host
 * must forward to onActivityResult. Both paths end in deliverLoginResult, which passes a
 * LoginResult made of account name and token to the success callback, or calls the error callback
 * when the token is missing. logout signs out through the held client only when Play services are
 * present and an account is signed in.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;

public final class GoogleSignInHelper {
    public final s65 signInClient;

    public GoogleSignInHelper(s65 signInClient) {
        this.signInClient = signInClient;
    }

    public final boolean isSignInRequest(int requestCode) {
        // Must match the request code passed to startActivityForResult in openGoogleSession;
        // otherwise results would never be recognised.
        return requestCode == 24582;
    }

    public final GoogleSignInAccount getSignedInAccount(Context context) {
        return r65.b(context);
    }

    public final boolean isGooglePlayAvailable(Context context) {
        // A status of 0 is the success result of GoogleApiAvailability, meaning services are
        // ready.
        return GoogleApiAvailability.o().g(context) == 0;
    }

    public final void deliverLoginResult(String accountName, String token, Consumer2<? super LoginResult, dw8> loginResultAction, oy8<dw8> errorAction) {
        // A null or empty token counts as failure, so any LoginResult that is delivered carries a
        // non-empty token.
        if (token == null || (token.length() == 0)) {
            errorAction.invoke();
        } else {
            loginResultAction.invoke(new LoginResult(accountName, token));
        }
    }

    public final void showGooglePlayError(FragmentActivity fragmentActivity) {
        Dialog dialog;
        GoogleApiAvailability availability = GoogleApiAvailability.o();
        int status = availability.g(fragmentActivity);
        // When j accepts the status, the library builds its own dialog tied to request code 24583;
        // otherwise a plain cancellable dialog with the not-available message is built.
        if (availability.j(status)) {
            dialog = availability.l(fragmentActivity, status, 24583);
        } else {
            dialog = new AlertDialog.Builder(fragmentActivity).setMessage(R.string.error_google_plus_not_available).setCancelable(true).create();
        }
        dialog.show();
    }

    public final void logout(Context context) {
        if (isGooglePlayAvailable(context) && getSignedInAccount(context) != null) {
            this.signInClient.w();
        }
    }

    public final void onActivityResult(int requestCode, Intent data, Consumer2<? super LoginResult, dw8> loginResultAction, oy8<dw8> onCancelAction, oy8<dw8> errorAction) {
        // Results for other request codes are ignored, so the host can forward every activity
        // result here.
        if (isSignInRequest(requestCode)) {
            try {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) r65.c(data).o(ApiException.class);
                String token = null;
                String accountName = googleSignInAccount != null ? googleSignInAccount.T0() : null;
                if (googleSignInAccount != null) {
                    token = googleSignInAccount.e1();
                }
                deliverLoginResult(accountName, token, loginResultAction, errorAction);
            } catch (ApiException e) {
                onCancelAction.invoke();
                qo9.e(e, "Error retrieving sign in account");
            }
        }
    }

    public final void openGoogleSession(Fragment fragment, Consumer2<? super LoginResult, dw8> loginResultAction, oy8<dw8> errorAction) {
        FragmentActivity activity = fragment.requireActivity();
        if (!isGooglePlayAvailable(activity)) {
            showGooglePlayError(activity);
            return;
        }
        GoogleSignInAccount signedInAccount = getSignedInAccount(activity);
        // An existing session skips the sign-in screen and delivers its name and token directly.
        if (signedInAccount != null) {
            deliverLoginResult(signedInAccount.T0(), signedInAccount.e1(), loginResultAction, errorAction);
        } else {
            fragment.startActivityForResult(this.signInClient.u(), 24582);
        }
    }
}
