/*
 * Drives the app with Robolectric against a local backend that is started before and stopped after
 * each test, so no user or course carries over between tests. The test logs a user in, opens the
 * course page, follows the flag click to the picker, chooses French, hands the picker's result
 * back to the course page by hand, and then waits for a lesson of the chosen course.
 */
package com.pelbeza.android.course_overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.languages.CourseSelectionActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another course chosen: the course page's language flag opens the course overview (the course picker), and the
 * course chosen there is shown on the course page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseChoiceTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own backend; @After stops it even when the test fails.
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theChosenCourseIsShown() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        CourseScreens.learnsElsewhere(backend, "fr");
        BottomBarActivity course = CourseScreens.start();
        // The flag click fires the intent that follow then starts, and the class check confirms
        // which screen it targeted.
        course.findViewById(R.id.language_flag).performClick();
        Activity overview = CourseScreens.follow(course, CourseSelectionActivity.class);
        assertEquals(CourseSelectionActivity.class, overview.getClass());

        // The label is looked up through the same string resource the screen uses for French, so
        // the click matches the shown text in any locale.
        String french = overview.getString(UiLanguage.Companion.withLanguage(Language.fr).getUserFacingStringResId());
        CourseScreens.clickable(overview, french).performClick();
        // Once the choice is made the picker is finishing; returnResult runs only after that, so
        // the result it carries is the one the click set.
        assertTrue(AppStarter.waitFor(overview::isFinishing));
        CourseScreens.returnResult(course, overview);
        // The French course's lesson on the course page.
        assertNotNull(CourseScreens.await(course, "First words"));
    }
}
