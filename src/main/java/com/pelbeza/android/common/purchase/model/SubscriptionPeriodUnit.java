/*
 * Subscription period units with lowercase strings. fromUnit parses a string into a unit, and
 * toString writes it back.
 */
package com.pelbeza.android.common.purchase.model;

public enum SubscriptionPeriodUnit {
    DAY("day"),
    WEEK("week"),
    MONTH("month");

    public final String value;

    private SubscriptionPeriodUnit(String value) {
        this.value = value;
    }

    /**
     * Uses an exact match and falls back to MONTH, so "year" or "Week" gives MONTH. value must be
     * non-null because equals is called on it.
     */
    public static SubscriptionPeriodUnit fromUnit(String value) {
        SubscriptionPeriodUnit[] values = values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            SubscriptionPeriodUnit subscriptionPeriodUnit = values[i];
            if (!value.equals(subscriptionPeriodUnit.value)) {
                i++;
            } else {
                return subscriptionPeriodUnit;
            }
        }
        return MONTH;
    }

    public String toString() {
        return this.value;
    }
}
