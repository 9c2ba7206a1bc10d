package com.pelbeza.android.ui.loginregister;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.backend.PelbezaBackend;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps of the login part's screen tests: the user's taps and typing, and waiting for the app's answer. */
public final class Screens {
    private Screens() {
    }

    /** The next activity the app starts, once started (null at AppStarter's limit). */
    public static Intent nextStarted() {
        return AppStarter.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the view with the given id, once there. */
    public static void click(Activity activity, int id) {
        View view = AppStarter.await(() -> activity.findViewById(id));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text shown, as a finger on it: the click goes to the view under it that listens to clicks. */
    public static void tap(Activity activity, String text) {
        View view = AppStarter.await(() -> withText(activity.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the text field with the given id, as the keyboard would. */
    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view shown whose text is the given one. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast the app showed (its alert toasts show their own layout), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** What the backend stand-in answers the user's GET of the path, as the app asks it. */
    public static String backendGet(PelbezaBackend backend, String path, String accessToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getUrl() + path).openConnection();
        connection.setRequestProperty("access-token", accessToken);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
