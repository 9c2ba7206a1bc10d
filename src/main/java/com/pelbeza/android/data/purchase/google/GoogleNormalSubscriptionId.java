package com.pelbeza.android.data.purchase.google;

import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;

/**
 * The Google Play subscriptions offered when the backend's list can't be had; each store id is
 * completed with the app's package end identifier.
 */
public enum GoogleNormalSubscriptionId {
    ONE_MONTH("premium_1_month_", 1),
    SIX_MONTHS("premium_6_months_", 6),
    TWELVE_MONTHS("premium_12_months_", 12);

    private final String subscriptionId;
    private final int months;

    GoogleNormalSubscriptionId(String subscriptionId, int months) {
        this.subscriptionId = subscriptionId;
        this.months = months;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public SubscriptionPeriod getSubscriptionPeriod() {
        return new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, months);
    }

    public SubscriptionFamily getSubscriptionFamily() {
        return SubscriptionFamily.NORMAL;
    }
}
