/*
 * Copies a domain SubscriptionPeriod's unit and unit amount into a new UISubscriptionPeriod, which
 * produces the display text.
 */
package com.pelbeza.android.ui.purchase.mapper;

import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;
import com.pelbeza.android.ui.purchase.model.UISubscriptionPeriod;

public final class SubscriptionPeriodUIDomainMapper {

    public final UISubscriptionPeriod lowerToUpperLayer(SubscriptionPeriod subscriptionPeriod) {
        SubscriptionPeriodUnit subscriptionPeriodUnit = subscriptionPeriod.getSubscriptionPeriodUnit();
        int unitAmount = subscriptionPeriod.getUnitAmount();
        return new UISubscriptionPeriod(subscriptionPeriodUnit, unitAmount);
    }

}
