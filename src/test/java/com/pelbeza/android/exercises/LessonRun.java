package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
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
        Activity course = run.starter.start(run.starter.intentFromProperties(), 1500);
        new NavigatorImpl().openExercisesScreen(course, activityId, Language.es);
        run.shown = run.starter.start(shadowOf(course).getNextStartedActivity(), 1500);
        return run.pastOnboarding();
    }

    private LessonRun pastOnboarding() {
        if (shown instanceof OnBoardingExerciseActivity) {
            tap(view(R.id.button));
        }
        return this;
    }

    /** The finished activity's result screen, one: none opens over it while the background work ends. */
    Activity oneResultScreen() {
        Activity result = shown;
        assertSame(result, settle().shown);
        return result;
    }

    /** Continue on the finished activity's one result screen opens the next activity, whose id is returned. */
    String continueFromOneResultScreen(Class<? extends Activity> resultScreen) {
        assertEquals(resultScreen, oneResultScreen().getClass());
        tap(view(R.id.continue_button)).pastOnboarding();
        return BundleHelper.getComponentId(shown.getIntent().getExtras());
    }

    /** The shown view whose text is the given one. */
    View withText(String text) {
        ArrayList<View> found = new ArrayList<>();
        shown.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("No view shows '" + text + "' in " + AppStarter.visibleTexts(shown));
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

    /** The shown view of the id. */
    <T extends View> T view(int id) {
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

    /** Lets the background work post its results; follows the screen that is opened, if one is within a while. */
    LessonRun settle() {
        for (int step = 0; step < 20; step++) {
            AppStarter.runLooper(70);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                shown = starter.start(next, 1500);
                return this;
            }
        }
        return this;
    }
}
