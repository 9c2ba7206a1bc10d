package com.pelbeza.android.ui.newnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A unit tapped in its lesson on the course page opens the unit's detail with its activities. */
@RunWith(RobolectricTestRunner.class)
public class UnitDetailTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aUnitOpensItsDetail() {
        BottomBarActivity course = CourseScreens.startLogged(backend);
        CourseScreens.clickable(course, "Greetings").performClick();
        CourseScreens.tapUnit(course, "Hello!");

        Activity shown = CourseScreens.follow(course, UnitDetailActivity.class);
        assertEquals(UnitDetailActivity.class, shown.getClass());
        CourseScreens.await(shown, "Complete exercise by writing or speaking");
        // The lesson and unit in the toolbar, then the unit's activities: two vocabulary practices and a conversation.
        assertEquals(List.of("Lesson 1 - Greetings", "Hello!", "Vocabulary", "Learn new words and phrases", "Vocabulary",
                "Learn new words and phrases", "Conversation", "Complete exercise by writing or speaking"),
                AppStarter.visibleTexts(shown));
    }

    @Test
    public void aUnitTurnedBeforeItLoadsStillShowsItsActivitiesAndGoesBack() {
        BottomBarActivity course = CourseScreens.startLogged(backend);
        CourseScreens.clickable(course, "Greetings").performClick();
        CourseScreens.tapUnit(course, "Hello!");
        Intent open = AppStarter.await(() -> shadowOf(course).getNextStartedActivity());

        // The phone turns before the unit has come (nothing run on the main looper in between): the screen is made
        // again with no unit saved.
        UnitDetailActivity shown = Robolectric.buildActivity(UnitDetailActivity.class, open).create().start().postCreate(null)
                .resume().recreate().get();
        assertNotNull(CourseScreens.await(shown, "Complete exercise by writing or speaking"));
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aTapAfterACancelledSwipeOpensTheActivity() {
        int[] clicks = {0};
        UnitDetailViewPagerTouchListener listener = new UnitDetailViewPagerTouchListener(RuntimeEnvironment.getApplication(),
                1080, 1920, () -> { clicks[0]++; return Unit.INSTANCE; }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // A swipe that the pager's parent takes over ends in a cancel; the next tap in the centre still opens the activity.
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 960, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 800, 960, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 800, 960, 0));
        listener.onTouch(null, MotionEvent.obtain(30, 30, MotionEvent.ACTION_DOWN, 540, 960, 0));
        listener.onTouch(null, MotionEvent.obtain(30, 40, MotionEvent.ACTION_UP, 540, 960, 0));
        assertEquals(1, clicks[0]);
    }
}
