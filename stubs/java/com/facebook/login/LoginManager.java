// Stand-in for the Facebook SDK's sign-in manager (com.facebook.login): see
// com.facebook.FacebookException. Sign-in is not available here: each attempt reports an error to
// the registered callback, so the app's own error path runs.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        FacebookCallback<LoginResult> current = callback;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    current.onError(new FacebookException("Facebook sign-in is not available")));
        }
    }

    public void logOut() {
    }
}
