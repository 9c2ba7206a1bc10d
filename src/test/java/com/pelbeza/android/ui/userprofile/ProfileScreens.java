package com.pelbeza.android.ui.userprofile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * The profile part's screens as the program opens them: the bottom bar by the intent its deep link
 * routing builds, the settings from the profile's toolbar menu, and each screen after from the
 * click that opens it, against the backend stand-in.
 */
public final class ProfileScreens {
    public final Application app = RuntimeEnvironment.getApplication();
    public final AppStarter starter = new AppStarter();
    public final PelbezaBackend backend;

    public ProfileScreens() throws IOException {
        backend = AppStarter.startBackend();
    }

    /** Registers a user learning Spanish, kept as the registration observer keeps it (its learning language too). */
    public UserLogin logIn(String name, String email) {
        UserLogin login = AppStarter.logIn(backend, name, email);
        AppStarter.session().setLastLearningLanguage(Language.es);
        return login;
    }

    /** The bottom bar as a deep link opens it (the course page, which a deep link skips, is the course part's). */
    public Activity bottomBar(DeepLinkAction action) {
        return starter.start(BottomBarActivity.buildIntentWithDeeplink(app, action, false), BottomBarActivity.class);
    }

    /** One's own profile, then its toolbar's settings entry. */
    public Activity settings(Activity profile) {
        shadowOf(profile).clickMenuItem(R.id.menu_preferences);
        return next();
    }

    /** The settings from one's own profile, as its deep link opens the bottom bar. */
    public Activity ownSettings() {
        return settings(bottomBar(new DeepLinkAction.Generic(DeepLinkType.MY_PROFILE)));
    }

    /** Clicks the view and returns the screen it opens. */
    public Activity click(Activity on, int viewId) {
        on.findViewById(viewId).performClick();
        return next();
    }

    /** Clicks the row (or button) that shows the text, once shown, as a finger on it would. */
    public static void clickText(Activity on, String text) {
        View view = AppStarter.await(() -> find(on.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the last click started, as the system would, and returns it. */
    public Activity next() {
        Intent intent = nextIntent();
        return intent == null ? null : starter.start(intent, Activity.class);
    }

    /** The intent of the activity the app starts next, once started (null at AppStarter's limit). */
    public Intent nextIntent() {
        return AppStarter.await(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Keeps a word met in a lesson at the backend, starred or not, as the user's other device would (its list is what the review page shows). */
    public void saveWord(UserLogin login, String entityId, boolean starred) throws IOException {
        String body = "{\"id\":\"" + entityId + "\",\"lang\":\"es\",\"op\":\"" + (starred ? "flag" : "unflag") + "\"}";
        Request request = new Request.Builder().url(backend.getUrl() + "api/v2/mark_entity")
                .header("access-token", login.getAccessToken())
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The user as the backend keeps it (the JSON its user resource answers). */
    public String backendUser(UserLogin login) {
        return backendGet(login, "users/" + login.getUID());
    }

    /** What the backend answers the user at the path (a test may wait for it). */
    public String backendGet(UserLogin login, String path) {
        Request request = new Request.Builder().url(backend.getUrl() + path)
                .header("access-token", login.getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        backend.stop();
    }
}
