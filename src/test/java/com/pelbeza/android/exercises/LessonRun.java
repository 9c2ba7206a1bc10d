package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A lesson's activity opened from the launcher's course screen as the course opens it (the navigator's intent), past
 * the practice onboarding that the app shows first, and the taps, swipes and screens that follow.
 */
final class LessonRun {
    private final AppStarter starter = new AppStarter();
    Activity shown;

    static LessonRun open(String activityId) {
        // The phone's player reads the lesson's sound files as half a second each (Robolectric's reads none unless told).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        LessonRun run = new LessonRun();
        // From the launcher: the course screen, which keeps the course on the phone.
        Activity course = CourseScreens.loaded(run.starter.start(run.starter.intentFromProperties(), BottomBarActivity.class));
        new NavigatorImpl().openExercisesScreen(course, activityId, Language.es);
        return run.settle(screen -> screen != course).pastOnboarding();
    }

    private LessonRun pastOnboarding() {
        if (shown instanceof OnBoardingExerciseActivity) {
            tap(view(R.id.button));
        }
        return this;
    }

    /**
     * The finished activity's result screen of the type, one: none opens over it while the background work ends
     * (the screen's own too, until its Continue is shown).
     */
    Activity oneResultScreen(Class<? extends Activity> type) {
        Activity result = screen(type);
        assertSame(result, settle(screen -> screen != result || shownWithId(screen.getWindow().getDecorView(), R.id.continue_button) != null).shown);
        return result;
    }

    /** Continue on the finished activity's one result screen opens the next activity, whose id is returned. */
    String continueFromOneResultScreen(Class<? extends Activity> resultScreen) {
        Activity result = oneResultScreen(resultScreen);
        assertEquals(resultScreen, result.getClass());
        view(R.id.continue_button).performClick();
        return BundleHelper.getComponentId(settle(screen -> screen != result).pastOnboarding().shown.getIntent().getExtras());
    }

    /** The screen of the type, once the lesson's background work opens it (else, at AppStarter's limit, the one shown). */
    Activity screen(Class<? extends Activity> type) {
        return settle(type::isInstance).shown;
    }

    /** Follows the screens opened until the one shown shows the text. */
    LessonRun showing(String text) {
        return settle(screen -> AppStarter.visibleTexts(screen).contains(text));
    }

    /** The shown view whose text is the given one, once shown. */
    View withText(String text) {
        ArrayList<View> found = new ArrayList<>();
        AppStarter.waitFor(() -> {
            shown.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(view -> !view.isShown() || !(view instanceof TextView) || !text.contentEquals(((TextView) view).getText()));
            return !found.isEmpty();
        });
        if (found.isEmpty()) {
            throw new AssertionError("No view shows '" + text + "' in " + AppStarter.visibleTexts(shown));
        }
        return found.get(0);
    }

    /** The texts shown under the view, in view order. */
    static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view.isShown() && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown view of the id, once shown. */
    <T extends View> T view(int id) {
        AppStarter.waitFor(() -> shownWithId(shown.getWindow().getDecorView(), id) != null);
        T found = shownWithId(shown.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("No view of id " + shown.getResources().getResourceEntryName(id) + " is shown");
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shownWithId(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = shownWithId(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and follows the screen it opens, if any. */
    LessonRun tap(View view) {
        view.performClick();
        return settle();
    }

    /** Swipes the pager to its next page, running the frames that the scroll takes. */
    LessonRun swipe(ViewPager pager) {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        for (int frame = 0; frame < 30; frame++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return settle();
    }

    /** Runs a second of the main looper's clock (the app's delays), follows the screen opened, and waits while a lesson loads. */
    LessonRun settle() {
        return settle(screen -> true);
    }

    /**
     * As settle, until the screen shown meets the condition too (AppStarter's wait): a lesson loads till it shows an
     * exercise, or ends and opens what follows.
     */
    LessonRun settle(Predicate<Activity> until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown = starter.follow(screen -> until.test(screen) && !loads(screen));
        return this;
    }

    /** Whether the screen is a lesson that loads: it shows no exercise yet, or has ended and not opened what follows. */
    private static boolean loads(Activity screen) {
        ViewGroup exercise = shownWithId(screen.getWindow().getDecorView(), R.id.fragment_container);
        return screen instanceof ExercisesActivity && (screen.isFinishing() || exercise == null || exercise.getChildCount() == 0);
    }
}
