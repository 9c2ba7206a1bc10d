/*
 * Logs in a user who has not paid and checks that their own settings hide the manage-subscription
 * row. It then opens the subscription details anyway through a new NavigatorImpl. That screen must
 * finish, keep its cancel button hidden and show the comms error toast. The backend is started and
 * stopped around each test by ProfileScreens.
 */
package com.pelbeza.android.ui.usersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.R;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The subscription's details and cancellation, for a user who has not paid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDetailsScreenTest {
    private ProfileScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ProfileScreens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void anUnpaidUserHasNoSubscriptionToManageOrCancel() {
        screens.logIn("Ana", "ana@example.com");
        Activity settings = screens.ownSettings();
        // isShown is false when the row or any of its ancestors is not visible.
        assertFalse(settings.findViewById(R.id.manage_subscription_row).isShown());

        // Opened anyway, the details screen finds no active subscription at the backend and closes.
        new NavigatorImpl().openSubscriptionDetailsScreen(settings);
        // next() starts the intent the navigator fired and returns the resulting screen.
        Activity details = screens.next();
        assertEquals(SubscriptionDetailsActivity.class, details.getClass());
        // waitFor's result is asserted, so a details screen that never closes fails the test.
        assertTrue(AppStarter.waitFor(details::isFinishing));
        assertFalse(details.findViewById(R.id.cancel_subscription).isShown());
        assertTrue(ShadowToast.showedCustomToast(details.getString(R.string.error_comms), R.id.toast_text));
    }
}
