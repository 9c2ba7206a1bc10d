/*
 * Checks that opening the paywall from the course screen sends its event to every tracker. A local
 * backend is started before each test and stopped after it. A user is logged in, and the app is
 * driven from its start to the course screen and then, through the navigator, to the paywall. The
 * test then polls each tracker's log tag for a message with the expected beginning.
 */
package com.pelbeza.android.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The trackers that the app's graph registers get the events of a screen opened from the start. */
@RunWith(RobolectricTestRunner.class)
public class StartEventsTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        // A new backend is started before each test and stopped in the teardown below, so every
        // test gets its own.
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void thePaywallOpenedFromTheCoursePageReachesTheTrackers() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        // Cleared here so that the logs checked below can only come from opening the paywall, not
        // from starting the app or loading the course.
        ShadowLog.clear();

        new NavigatorImpl().openPaywallScreen(course, SourcePage.dashboard);
        // Robolectric records the intent the navigator asked the course activity to start instead
        // of launching it; getNextStartedActivity takes that intent, and the starter builds the
        // paywall from it.
        Activity shown = starter.start(shadowOf(course).getNextStartedActivity(), PaywallActivity.class);

        assertTrue(shown instanceof PaywallActivity);
        String[][] expected = {
                {"FirebaseAnalytics", "logEvent Paywall_option_screen_loaded"},
                {"Adjust", "trackEvent csvi6r"},
                {"Answers", "logCustom paywall_viewed"},
                {"Apptimize", "track paywall_viewed"},
                {"Intercom", "logEvent paywall_viewed"},
                {"Appboy", "logCustomEvent paywall_viewed"},
                {"Appsee", "addEvent paywall_viewed"},
                {"Snowplow", "track iglu:com.pelbeza/standard_event/jsonschema/1-0-0 {event=paywall_viewed"},
        };
        // Each row holds a log tag and the beginning of the message expected under it. Matching by
        // prefix lets a message carry more after that beginning, as the last row's event payload
        // does.
        for (String[] tracker : expected) {
            assertTrue(tracker[0] + " got no " + tracker[1], logged(tracker[0], tracker[1]));
        }
    }

    /** Waits for the tracker's log (AppStarter's wait), since most trackers send from a background thread. */
    private static boolean logged(String tag, String prefix) {
        return AppStarter.waitFor(() -> ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(prefix)));
    }
}
