/*
 * Payment provider constants, each with a fixed string read through getEventValue. Nothing here
 * parses a string back, and UNKNOWN carries "unknown".
 */
package com.pelbeza.android.common.profile.model;

public enum PaymentProvider {
    STRIPE_ALIPAY("stripe_alipay"),
    STRIPE_CARD("stripe_card"),
    WECHAT("wechat_pay"),
    GOOGLE_PLAY("google_play"),
    BRAINTREE("braintree"),
    PAYPAL("braintree_paypal"),
    CREDIT_CARD("braintree_credit_card"),
    APPLE_STORE("apple"),
    UNKNOWN("unknown");

    public final String eventValue;

    PaymentProvider(String eventValue) {
        this.eventValue = eventValue;
    }

    public final String getEventValue() {
        return this.eventValue;
    }
}
