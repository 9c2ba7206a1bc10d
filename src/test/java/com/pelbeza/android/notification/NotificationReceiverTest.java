/*
 * Starts a backend and a logged-in course screen, then sends a broadcast with the receiver's push
 * action and waits for its text to appear on that screen. The broadcast carries the message under
 * "a", a deep link under "uri" and a JSON "extra" whose avatar URL is built from the running
 * backend's address.
 */
package com.pelbeza.android.notification;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push that arrives while the course page is on screen shows in it as a snackbar. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    /**
     * Recreated per test in startBackend and stopped in stopBackend.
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
    public void aPushWithAnAppLinkShowsItsMessageOnTheScreen() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));

        // The avatar in the JSON extra points at backend.getUrl(), so any load of that image goes
        // to the test backend.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NotificationReceiver.PUSH_NOTIFICATION_ACTION)
                .putExtra("a", "Ana corrected your exercise").putExtra("uri", "pelbeza://my_exercises")
                .putExtra("extra", "{\"name\":\"Ana\",\"avatar\":\"" + backend.getUrl() + "/ana.png\",\"activity_id\":\"42\"}"));
        // Polls the activity's visible texts and matches a substring, so surrounding text around
        // the message still passes.
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(course).stream().anyMatch(text -> text.contains("corrected your exercise"))));
    }
}
