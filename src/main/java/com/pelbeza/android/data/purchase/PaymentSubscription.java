/*
 * Holds one purchasable subscription: its store id, billing period, family, variant, store market
 * and whether it starts with a free trial. One constructor derives the fields from a Google Play
 * subscription id enum entry, and the other takes every field directly. Callers read all fields
 * through getters, and only market is non-final.
 */
package com.pelbeza.android.data.purchase;

import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.data.purchase.google.GoogleNormalSubscriptionId;

public class PaymentSubscription {

    private final String subscriptionId;

    private final SubscriptionPeriod period;

    private final SubscriptionFamily family;

    private final SubscriptionVariant variant;

    private final boolean freeTrial;

    private SubscriptionMarket market;

    /**
     * The id is the enum's id with the package suffix appended, so "abc" and "_q" give "abc_q".
     * The variant is always ORIGINAL and market stays null, so isBraintree returns false for these
     * objects.
     */
    public PaymentSubscription(GoogleNormalSubscriptionId subscription, String packageEndIdentifier, boolean isTrial) {
        this.subscriptionId = subscription.getSubscriptionId() + packageEndIdentifier;
        this.period = subscription.getSubscriptionPeriod();
        this.family = subscription.getSubscriptionFamily();
        this.variant = SubscriptionVariant.ORIGINAL;
        this.freeTrial = isTrial;
    }

    public PaymentSubscription(String subscriptionId, SubscriptionPeriod period,
            SubscriptionFamily family, SubscriptionMarket market, SubscriptionVariant variant, boolean isTrial) {
        this.subscriptionId = subscriptionId;
        this.period = period;
        this.family = family;
        this.variant = variant;
        this.market = market;
        this.freeTrial = isTrial;
    }

    public String getId() {
        return subscriptionId;
    }

    public SubscriptionPeriod getSubscriptionPeriod() {
        return period;
    }

    public SubscriptionFamily getSubscriptionFamily() {
        return family;
    }

    public SubscriptionMarket getMarket() {
        return market;
    }

    public SubscriptionVariant getSubscriptionVariant() {
        return variant;
    }

    public boolean isFreeTrial() {
        return freeTrial;
    }

    /**
     * This is an identity comparison, which is exact for enum constants; a null market gives
     * false.
     */
    public boolean isBraintree() {
        return market == SubscriptionMarket.BRAINTREE;
    }
}
