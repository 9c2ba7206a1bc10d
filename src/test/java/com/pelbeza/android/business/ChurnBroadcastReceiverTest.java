/*
 * Gets the churn data source from the app's real dependency graph. It then sends broadcasts shaped
 * like pushed subscription links to the app's own package and checks the state the source reports
 * after each one.
 */
package com.pelbeza.android.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A subscription update pushed through Braze reaches the churn receiver as the manifest routes it. */
@RunWith(RobolectricTestRunner.class)
public class ChurnBroadcastReceiverTest {

    @Test
    public void subscriptionLinksMoveTheChurnStateTheAppReads() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the app's own component rather than a mock, so the state read here is what
        // the receiver stored.
        ChurnDataSource churn = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new ApiModule()).build().getChurnDataSource();

        push(app, "pelbeza://dashboard?subscription_status=subscription_on_hold&subscription_id=sub-9");
        assertEquals(SubscriptionStatus.ON_ACCOUNT_HOLD, churn.getSubscriptionStatus());
        assertEquals("sub-9", churn.getSubscriptionId());

        // The renewal ends the hold, and the source then reports that the account-hold alert
        // should be shown.
        push(app, "pelbeza://dashboard?subscription_status=subscription_renewed&subscription_id=sub-9");
        assertFalse(churn.isInAccountHold());
        assertTrue(churn.shouldDisplayAccountHoldAlert());
    }

    private static void push(Application app, String uri) {
        // The action is the package name plus the push suffix; setPackage limits delivery to
        // receivers in the app's own package.
        app.sendBroadcast(new Intent(app.getPackageName() + ".intent.APPBOY_PUSH_RECEIVED")
                .setPackage(app.getPackageName()).putExtra("uri", uri));
        // Robolectric queues the receiver's onReceive on the main looper instead of running it
        // inside sendBroadcast, so idling runs it before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
