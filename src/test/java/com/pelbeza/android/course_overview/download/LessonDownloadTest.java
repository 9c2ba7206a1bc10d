/*
 * Opens the course page as a logged-in free user and taps a lesson's download button. It then
 * checks that the offline-mode paywall dialog is among the shown fragment's child fragments and
 * that no service was started for a download.
 */
package com.pelbeza.android.course_overview.download;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineModeLockedDialogFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lesson's download for offline use, asked from its row on the course page: offline lessons are a premium feature. */
@RunWith(RobolectricTestRunner.class)
public class LessonDownloadTest {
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
    public void aFreeUserIsOfferedPremiumInsteadOfTheDownload() {
        BottomBarActivity course = CourseScreens.startLogged(backend);
        // The lesson row is found by its visible title, and its own download button is clicked,
        // not one from another row.
        View lesson = CourseScreens.clickable(course, "Greetings");
        lesson.findViewById(R.id.download_lesson).performClick();
        // The dialog is added after the click, so the test polls for it; the result of waitFor is
        // not asserted, because the loop below does the check.
        AppStarter.waitFor(() -> CourseScreens.shownFragment(course).getChildFragmentManager().getFragments().stream()
                .anyMatch(OfflineModeLockedDialogFragment.class::isInstance));

        // The flag is OR-ed over every child fragment, so it holds if any one of them is the
        // paywall, whatever else is attached.
        boolean paywall = false;
        for (androidx.fragment.app.Fragment fragment : CourseScreens.shownFragment(course).getChildFragmentManager().getFragments()) {
            paywall |= fragment instanceof OfflineModeLockedDialogFragment;
        }
        assertTrue(paywall);
        // Robolectric returns null when no service start was recorded, so a null here means the
        // download never started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
