/*
 * Drives a lesson download from the course screen to the posted notification under Robolectric. A
 * backend is started before each test and stopped after it. The test logs a user in, launches the
 * bottom-bar activity and asks the course fragment for a download. It then runs the started
 * service intent through DownloadedLessonsService by hand, waits for notification id 1 and checks
 * its title, its channel id and that channel's name.
 */
package com.pelbeza.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lesson downloaded from the course page ends with its notification, on the updates channel the app made at start. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {
    /**
     * The Robolectric application, used by both shadow lookups below: the one for started services
     * and the one for the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own backend, and stopBackend ends it afterwards, so no server state
        // carries from one test to the next.
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aDownloadedLessonIsNotifiedOnTheUpdatesChannel() throws Exception {
        // Logging in happens before the app is started, so the launch that follows begins with
        // Ana's session in place.
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        FragmentActivity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        // Only attached CourseFragment instances receive the download request. If none is found,
        // no service starts and the await below has nothing to return.
        for (Fragment fragment : course.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourseFragment) {
                ((CourseFragment) fragment).onDownloadLesson("es_lesson_1", "Greetings", "images/es_lesson_1.png", Language.es);
            }
        }
        // Robolectric records started services on the application's shadow instead of running
        // them, so the intent is taken from there.
        Intent download = AppStarter.await(() -> shadowOf(app).getNextStartedService());
        // create() followed by startCommand(flags 0, start id 1) runs the service's onCreate and
        // onStartCommand with the captured intent, as the system would.
        Robolectric.buildService(DownloadedLessonsService.class, download).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for a notification posted under id 1. The assertions below hold only if the
        // service used that id.
        Notification result = AppStarter.await(() -> shadowOf(notifications).getNotification(1));
        assertNotNull(result);
        assertEquals("Download complete", shadowOf(result).getContentTitle().toString());
        // The channel must be the updates constant and must already exist with the name "Updates",
        // which needs the channel to have been created when the app started.
        assertEquals(NotificationChannelManager.CHANNEL_UPDATES, result.getChannelId());
        assertEquals("Updates", notifications.getNotificationChannel(result.getChannelId()).getName().toString());
    }
}
