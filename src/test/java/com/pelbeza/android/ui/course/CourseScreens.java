package com.pelbeza.android.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** The course part's screens as a logged user reaches them from the launcher, and lookups in them. */
public final class CourseScreens {
    private CourseScreens() {
    }

    /** Logs a user in, starts the launcher and returns the bottom bar screen it leads to. */
    public static BottomBarActivity startLogged(PelbezaBackend backend) {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        return start();
    }

    /**
     * Starts the launcher as the logged user and returns the bottom bar screen it leads to. The progress repository's
     * static record of the languages synced would outlive the process of a phone; it is reset as logging out resets it.
     */
    public static BottomBarActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        ProgressRepository progress = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new ApiModule()).build().getProgressRepository();
        Completable.fromAction(progress::wipeProgress).subscribeOn(Schedulers.io()).blockingAwait();
        AppStarter starter = new AppStarter();
        return (BottomBarActivity) starter.start(starter.intentFromProperties(), 2000L);
    }

    /** Lets the main looper and background work run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits for the activity that the given one starts, then starts it and the ones it starts in turn. */
    public static Activity follow(Activity from) {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
            settle(50);
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return new AppStarter().start(next, 2000L);
    }

    /** The fragment shown (resumed and visible) on the activity's screen. */
    public static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The first shown text view under the root whose text is the given one. */
    public static TextView textView(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view that holds the text and takes clicks, the text view or a parent of it. */
    public static View clickable(Activity activity, String text) {
        View view = textView(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The user finished the activity elsewhere (another device): the event the app would send. */
    public static void finishedElsewhere(PelbezaBackend backend, String activityId) throws Exception {
        String body = "{\"uid\":\"" + AppStarter.session().getLoggedUserId() + "\",\"events\":[{\"id\":\"" + activityId
                + "\",\"passed\":true,\"end_time\":" + System.currentTimeMillis() / 1000 + "}]}";
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getUrl() + "progress").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("access-token", AppStarter.session().getSessionToken());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("progress not saved: " + connection.getResponseCode());
        }
    }
}
