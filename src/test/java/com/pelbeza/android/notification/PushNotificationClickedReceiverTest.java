/*
 * Sends the broadcast a clicked Braze push produces, drains the main looper so the receiver runs,
 * and returns the activity it started. The action is the package name plus
 * ".intent.APPBOY_NOTIFICATION_OPENED", and the package is set to the app's own. One test checks
 * that the campaign id is logged under the "Appboy" tag and that the push's uri becomes the opened
 * intent's data. The other sends no uri and expects DeepLinkActivity with null data.
 */
package com.pelbeza.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.deep_link.DeepLinkActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A click on a Braze push reaches the app's receiver as the manifest routes it, and opens the push's deep link. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationClickedReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        // Both tests start logged in, because the login is part of @Before.
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void clickedPushLogsItsCampaignAndOpensItsDeepLink() {
        Intent opened = click(new Intent().putExtra("appboy_campaign_id", "campaign-7")
                .putExtra("a", "Your vocabulary is waiting").putExtra("uri", "pelbeza://vocabulary"));

        // The log message must match exactly, including the campaign id taken from the
        // "appboy_campaign_id" extra.
        assertTrue(ShadowLog.getLogsForTag("Appboy").stream().anyMatch(item -> item.msg.equals("logPushNotificationOpened campaign-7")));
        assertEquals(DeepLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("pelbeza://vocabulary", opened.getDataString());
    }

    @Test
    public void clickedPushWithoutDeepLinkOpensTheDeepLinkScreenEmpty() {
        Intent opened = click(new Intent().putExtra("a", "Time to study"));

        assertEquals(DeepLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(opened.getData());
    }

    /**
     * ShadowLog is cleared first, so the log assertion only sees lines from this click. setPackage
     * keeps the broadcast within the app's own receivers. If no activity started, this returns
     * null and the callers' getComponent() throws.
     */
    private Intent click(Intent push) {
        ShadowLog.clear();
        app.sendBroadcast(push.setAction(app.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        // Robolectric delivers broadcasts through the main looper, so the receiver only runs once
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
