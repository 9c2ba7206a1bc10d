package com.pelbeza.android.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.R;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.newnavigation.UnitDetailActivity;
import com.pelbeza.android.ui.newnavigation.view.CourseUnitView;
import com.pelbeza.backend.PelbezaBackend;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
        return start(new AppStarter());
    }

    /** As start, through the given starter, which then starts the screens that follow (and goes back from them). */
    public static BottomBarActivity start(AppStarter starter) {
        Application app = RuntimeEnvironment.getApplication();
        ProgressRepository progress = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new ApiModule()).build().getProgressRepository();
        Completable.fromAction(progress::wipeProgress).subscribeOn(Schedulers.io()).blockingAwait();
        return loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
    }

    /** The bottom bar, once its course page shows the course (its lessons listed), as a user sees it before going on. */
    public static BottomBarActivity loaded(Activity bottomBar) {
        AppStarter.waitFor(() -> {
            RecyclerView lessons = bottomBar.findViewById(R.id.lessons_recycler_view);
            return shownFragment((FragmentActivity) bottomBar) instanceof CourseFragment && lessons.getAdapter().getItemCount() > 0;
        });
        return (BottomBarActivity) bottomBar;
    }

    /** Waits for the activity that the given one starts, then starts it and the ones it starts till one of the type is on screen. */
    public static Activity follow(Activity from, Class<? extends Activity> type) {
        return follow(new AppStarter(), from, type);
    }

    /** As follow, through the given starter. */
    public static Activity follow(AppStarter starter, Activity from, Class<? extends Activity> type) {
        Intent next = AppStarter.await(() -> shadowOf(from).getNextStartedActivity());
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return starter.start(next, type);
    }

    /** Hands the result that the finished activity set back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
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

    /** Lets the app run until the text is shown on the activity's screen (AppStarter's wait), and returns its view. */
    public static TextView await(Activity activity, String text) {
        return AppStarter.await(() -> textView(activity.getWindow().getDecorView(), text));
    }

    /** The shown view that holds the text and takes clicks, the text view or a parent of it. */
    public static View clickable(Activity activity, String text) {
        View view = await(activity, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** On the course page, taps the picture of the unit with the given title, as a user opens a unit. */
    public static void tapUnit(Activity course, String title) {
        View view = await(course, title);
        while (!(view instanceof CourseUnitView)) {
            view = (View) view.getParent();
        }
        ((CourseUnitView) view).getUnitImage().performClick();
    }

    /** Opens the unit with the given title from the course page, in the lesson with the given title. */
    public static Activity openUnit(BottomBarActivity course, String lesson, String unit) {
        return openUnit(new AppStarter(), course, lesson, unit);
    }

    /** As openUnit, through the given starter. */
    public static Activity openUnit(AppStarter starter, BottomBarActivity course, String lesson, String unit) {
        clickable(course, lesson).performClick();
        tapUnit(course, unit);
        return follow(starter, course, UnitDetailActivity.class);
    }

    /** On a unit's detail, taps the middle of the screen, where the shown activity's page is, as a user opens it. */
    public static void tapActivity(Activity unitDetail) {
        ViewPager pager = AppStarter.await(() -> find(unitDetail.getWindow().getDecorView(), ViewPager.class), shown -> shown != null && shown.getChildCount() > 0);
        DisplayMetrics screen = unitDetail.getResources().getDisplayMetrics();
        float x = screen.widthPixels / 2f;
        float y = screen.heightPixels / 2f;
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first view of the given type under the root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user finished the activity elsewhere (another device): the event the app would send. */
    public static void finishedElsewhere(PelbezaBackend backend, String activityId) throws Exception {
        send(backend, "POST", "progress", "{\"uid\":\"" + AppStarter.session().getLoggedUserId() + "\",\"events\":[{\"id\":\""
                + activityId + "\",\"passed\":true,\"end_time\":" + System.currentTimeMillis() + "}]}");
    }

    /** The user took up a course elsewhere (another device): the language added to the user's profile. */
    public static void learnsElsewhere(PelbezaBackend backend, String language) throws Exception {
        send(backend, "PUT", "users/" + AppStarter.session().getLoggedUserId(),
                "{\"addLearnLanguages\":{\"" + language + "\":\"beginner\"}}");
    }

    private static void send(PelbezaBackend backend, String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("access-token", AppStarter.session().getSessionToken());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException(method + " " + path + ": " + connection.getResponseCode());
        }
    }
}
