package com.pelbeza.android.ui.deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.business.ChurnBroadcastReceiver;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A subscription update link, in the form the app's deep link helper reads it, reaches the churn state. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionLinkTest {

    @Test
    public void aGracePeriodLinkStartsTheGracePeriod() {
        AbstractPelbezaApplication app = (AbstractPelbezaApplication) RuntimeEnvironment.getApplication();
        ChurnBroadcastReceiver receiver = new ChurnBroadcastReceiver();
        receiver.onReceive(app, new Intent().putExtra("uri",
                "pelbeza://dashboard?subscription_status=subscription_in_grace_period&subscription_id=sub-7"));

        ChurnDataSource churn = receiver.getChurnDataSource();
        assertEquals("sub-7", churn.getSubscriptionId());
        assertTrue(churn.isInGracePeriod());
    }
}
