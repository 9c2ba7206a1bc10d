/*
 * Checks the bottom bar's tabs against a backend started anew for each test. A logged user lands
 * on the course page, then each tab button is tapped in turn, and the fragment that takes the
 * place of the shown one must be of the expected class. Each tap compares against the page shown
 * just before it, so the last tap on learn, coming from the profile, must bring a course page
 * back.
 */
package com.pelbeza.android.ui.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseFragment;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.help_others.SocialFragment;
import com.pelbeza.android.ui.notifications.NotificationsFragment;
import com.pelbeza.android.ui.userprofile.UserProfileFragment;
import com.pelbeza.android.ui.vocabulary.VocabularyFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar: the course page first, then each tab's page as its button is tapped. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    /**
     * A backend of its own for each test, started before the test and stopped after it.
     */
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
    public void eachButtonOpensItsPageAndLearnGoesBackToTheCourse() {
        // Logs Ana in, wipes the stored progress, starts the launcher and waits until the course
        // page lists its lessons.
        BottomBarActivity activity = CourseScreens.startLogged(backend);
        assertTrue(AppStarter.waitFor(() -> CourseScreens.shownFragment(activity) instanceof CourseFragment));

        assertEquals(VocabularyFragment.class, tap(activity, R.id.dashboard_bottom_navigation_vocabulary));
        assertEquals(SocialFragment.class, tap(activity, R.id.dashboard_bottom_navigation_social));
        assertEquals(NotificationsFragment.class, tap(activity, R.id.dashboard_bottom_navigation_activity));
        assertEquals(UserProfileFragment.class, tap(activity, R.id.dashboard_bottom_navigation_profile));
        assertEquals(CourseFragment.class, tap(activity, R.id.dashboard_bottom_navigation_learn));
    }

    private static Class<?> tap(BottomBarActivity activity, int button) {
        Fragment before = CourseScreens.shownFragment(activity);
        // The tab's view holds the inner button that takes the click.
        activity.findViewById(button).findViewById(R.id.bottom_bar_button).performClick();
        // Waits for a shown fragment other than the one before the tap, so that the page left
        // behind is not read as the one opened.
        return AppStarter.await(() -> CourseScreens.shownFragment(activity), shown -> shown != null && shown != before).getClass();
    }
}
