/*
 * Builds two plan boxes on a bare Robolectric activity and checks what populateWithSubscription
 * shows in each: a highlighted free-trial plan with a discount, then a plain plan. Every check
 * goes through view ids and visibilities, so the test depends on the layout keeping these ids.
 */
package com.pelbeza.android.ui.purchase.prices_page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.purchase.model.UISubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A plan box on the paywall's prices page: a highlighted free-trial plan shows the free-trial
 * banner (not the best-value one) and its struck-through old price; a plan not enabled is covered.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionBoxRedesignedViewTest {
    @Test
    public void highlightedFreeTrialPlanShowsTrialBannerAndDisabledPlanIsCovered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubscriptionBoxRedesignedView yearly = new SubscriptionBoxRedesignedView(activity);
        // The trial box passes true for all three trailing arguments and true for both of the
        // UISubscription's booleans, with a "-50%" discount and an old price; the banner and
        // struck-price checks below rely on these.
        yearly.populateWithSubscription(new UISubscription("12 months", "€59.99 a year", "€4.99", "Monthly",
                "€9.99", "€60.00", true, true, "-50%", "€59.99"), true, true, true);

        assertEquals("12 months", text(yearly, R.id.subscription_name));
        assertEquals("€4.99", text(yearly, R.id.subscription_price));
        // The banner text is compared with the string resource rather than a literal, so a wording
        // change in the resources keeps the test valid.
        assertEquals(activity.getString(R.string.free_trial_banner), text(yearly, R.id.banner_label));
        assertEquals(View.VISIBLE, yearly.findViewById(R.id.discount_banner).getVisibility());
        TextView oldPrice = yearly.findViewById(R.id.subscription_price_before_discount);
        assertEquals(View.VISIBLE, oldPrice.getVisibility());
        // Masking with STRIKE_THRU_TEXT_FLAG isolates that one bit: the result equals the flag
        // only if the bit is set, whatever other paint flags the view carries.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.GONE, yearly.findViewById(R.id.disabled_view).getVisibility());

        SubscriptionBoxRedesignedView monthly = new SubscriptionBoxRedesignedView(activity);
        // This box has an empty discount and old price and both booleans false, and only the first
        // trailing argument is true.
        monthly.populateWithSubscription(new UISubscription("1 month", "€9.99 a month", "€9.99", "Monthly",
                "€9.99", "", false, false, "", "€9.99"), true, false, false);

        // The label is INVISIBLE rather than GONE, so it keeps its space while the discount banner
        // and old price are removed from the layout.
        assertEquals(View.INVISIBLE, monthly.findViewById(R.id.banner_label).getVisibility());
        assertEquals(View.GONE, monthly.findViewById(R.id.discount_banner).getVisibility());
        assertEquals(View.GONE, monthly.findViewById(R.id.subscription_price_before_discount).getVisibility());
        assertEquals(View.VISIBLE, monthly.findViewById(R.id.disabled_view).getVisibility());
    }

    /**
     * Casts without a check, so an id naming a view that is not a TextView fails with
     * ClassCastException, and an id not found fails with NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
