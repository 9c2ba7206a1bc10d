/*
 * Subscription market constants with their market strings. fromString, on the enum or its
 * Companion, maps a string back, and toString gives the string. Matching is exact and
 * case-sensitive. Anything unmatched gives UNKNOWN, whose string is empty.
 */
package com.pelbeza.android.common.purchase.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SubscriptionMarket {
    UNKNOWN(""),
    GOOGLE_PLAY("GooglePlay"),
    APPLE_STORE("AppleStore"),
    BRAINTREE("Braintree"),
    STRIPE("Stripe"),
    WECHAT("WechatPay");

    public static final Companion Companion = new Companion(null);
    /**
     * Static entry point that delegates to the shared Companion instance.
     */
    public static final SubscriptionMarket fromString(String market) {
        return Companion.fromString(market);
    }

    public final String market;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SubscriptionMarket fromString(String market) {
            SubscriptionMarket subscriptionMarket;
            SubscriptionMarket[] values = values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    subscriptionMarket = null;
                    break;
                }
                subscriptionMarket = values[i];
                // areEqual accepts null, so a null market matches nothing and ends as UNKNOWN.
                if (Intrinsics.areEqual(subscriptionMarket.getMarket(), market)) {
                    break;
                }
                i++;
            }
            // For example, "googleplay" differs in case from "GooglePlay", finds no match and
            // becomes UNKNOWN.
            if (subscriptionMarket == null) {
                subscriptionMarket = SubscriptionMarket.UNKNOWN;
            }
            return subscriptionMarket;
        }
    }

    private SubscriptionMarket(String market) {
        this.market = market;
    }

    public final String getMarket() {
        return this.market;
    }

    public String toString() {
        return this.market;
    }
}
