package com.pelbeza.android.ui.help_others;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The social part's screen tests: other users acting at the backend stand-in as their own app would (writing an
 * exercise, correcting it), the logged user made ready for the social tab, and the program's screens opened from the
 * start and driven by clicks.
 */
public final class SocialWorld {
    private SocialWorld() {
    }

    /** A call to the backend stand-in in the user's session; returns the reply's data. */
    public static JsonObject call(PelbezaBackend backend, UserLogin user, String method, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.getUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("access-token", user.getAccessToken());
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The author writes an answer in Spanish to the course's first activity and shares it; returns its id. */
    public static String shareExercise(PelbezaBackend backend, UserLogin author, String answer) {
        return shareExercise(backend, author, answer, "es");
    }

    public static String shareExercise(PelbezaBackend backend, UserLogin author, String answer, String language) {
        return call(backend, author, "POST", "users/" + author.getUID() + "/exercises", "{\"input\":\"" + answer
                + "\",\"language\":\"" + language + "\",\"type\":\"writing\",\"resource_id\":\"es_activity_1\"}")
                .get("id").getAsString();
    }

    /** The exercise as the backend keeps it, seen by the user. */
    public static JsonObject exercise(PelbezaBackend backend, UserLogin viewer, String id) {
        return call(backend, viewer, "GET", "exercises/" + id, null);
    }

    /**
     * The logged user has been through the social onboarding: speaks Spanish and English (chosen at the backend),
     * has seen the onboarding and skipped the picture.
     */
    public static void readyForSocial(PelbezaBackend backend, UserLogin user) {
        call(backend, user, "PUT", "users/" + user.getUID(), "{\"spokenLanguages\":{\"native\":[\"es\",\"en\"]}}");
        AppStarter.session().setHasSeenSocialOnboarding();
        AppStarter.session().saveHasSkippedSocialProfilePic();
    }

    /** Starts the program from its launcher; a logged user reaches the bottom bar. */
    public static FragmentActivity start(AppStarter starter) {
        return CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
    }

    /** Clicks a tab of the bottom bar (R.id.dashboard_bottom_navigation_*); its page loads what it shows in the background. */
    public static void tab(Activity activity, int tab) {
        activity.findViewById(tab).findViewById(R.id.bottom_bar_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's view of the id, once shown (AppStarter's wait). */
    public static <T extends View> T view(Activity activity, int id) {
        return AppStarter.await(() -> {
            T view = activity.findViewById(id);
            return view != null && view.isShown() ? view : null;
        });
    }

    /** The fragment on top of the bottom bar's content. */
    public static Fragment shown(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment;
    }

    /** The view on screen under root (if any) whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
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

    /** The row of a list, laid out on screen once the list holds it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = AppStarter.await(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position);
        });
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }
}
