/*
 * Subscription status constants, each with a key and an event name read through eventName.
 */
package com.pelbeza.android.common.purchase.model;

public enum SubscriptionStatus {
    IN_GRACE_PERIOD("subscription_in_grace_period"),
    ON_ACCOUNT_HOLD("subscription_on_hold"),
    ON_PAUSE_PERIOD("subscription_on_pause_period"),
    RECOVERED("subscription_recovered");

    public final String key;

    SubscriptionStatus(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * RECOVERED has no case of its own and reaches the default, so it yields the four-letter
     * string "null", not a null reference.
     */
    public final String eventName() {
        switch (this) {
            case IN_GRACE_PERIOD:
                return "grace_period";
            case ON_ACCOUNT_HOLD:
                return "account_hold";
            case ON_PAUSE_PERIOD:
                return "paused";
            default:
                return "null";
        }
    }
}
