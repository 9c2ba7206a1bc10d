/*
 * Connects the Facebook SDK login to the app's login callbacks. onCreate registers a callback on
 * the shared LoginManager through this helper's CallbackManager, and openFacebookSession starts a
 * login from a fragment. The host must pass its onActivityResult to this helper so the
 * CallbackManager can deliver the login result. On success, the access token is used for an
 * asynchronous Graph "me" request, and the profile id plus the token reach the caller as a
 * UserLogin. Cancel and SDK errors go straight to their own callbacks, and closeFacebookSession
 * logs out only when a current token exists.
 */
package com.pelbeza.android.ui.loginregister.facebook;

import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;

import java.util.Arrays;

import org.json.JSONObject;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class FacebookSessionOpenerHelper {
    /**
     * One CallbackManager per helper, shared by the registration in onCreate and the result
     * forwarding in onActivityResult.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    /**
     * Call this before openFacebookSession so a callback is registered when the login result
     * arrives.
     */
    public void onCreate(Action1<UserLogin> successCallback, Action cancelCallback,
            Action1<FacebookException> errorCallback) {
        LoginManager.getInstance()
                    .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // A successful login does not call successCallback directly; the
                            // profile request runs first and calls it with the fetched id.
                            requestUserProfile(successCallback,
                                    errorCallback,
                                    loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                            cancelCallback.run();
                        }

                        @Override
                        public void onError(FacebookException e) {
                            errorCallback.run(e);
                        }
                    });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity or fragment must call this from its own onActivityResult, or the
        // registered FacebookCallback is never invoked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void openFacebookSession(Fragment activity) {
        final LoginManager instance = LoginManager.getInstance();
        // Asks only for the basic profile and email read permissions.
        instance.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void closeFacebookSession() {
        // With no current token there is no session to end, so logOut is skipped.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance()
                        .logOut();
        }
    }

    final void requestUserProfile(final Action1<UserLogin> successCallback,
            final Action1<FacebookException> errorCallback, AccessToken accessToken) {
        // A null or expired token ends the flow here: neither successCallback nor errorCallback is
        // called.
        if (accessToken != null && !accessToken.isExpired()) {
            final GraphRequest.GraphJSONObjectCallback callback = (object, response) ->
                    onProfileResponse(errorCallback, accessToken, successCallback, object, response);
            // executeAsync returns at once, and onProfileResponse runs later when the Graph
            // response arrives.
            GraphRequest.newMeRequest(accessToken, callback)
                        .executeAsync();
        }
    }

    private static void onProfileResponse(Action1 errorCallback, AccessToken accessToken,
            Action1 successCallback, JSONObject object, GraphResponse response) {
        // A Graph error becomes a FacebookException that carries only the error's message text.
        if (response.getError() != null) {
            errorCallback.run(new FacebookException(response.getError()
                                                            .getErrorMessage()));
        } else {
            String userId = object.optString("id");
            object.optString("email");
            // The token sent on is the same one used for the profile request, paired with the
            // returned user id.
            String token = accessToken.getToken();
            successCallback.run(new UserLogin(userId, token));
        }
    }

}
