/*
 * Payment method constants, each with a fixed store string read through getStore. STRIPE_ALIPAY's
 * string is "alipay", and there is no reverse lookup.
 */
package com.pelbeza.android.common.purchase.model;

public enum PaymentMethod {
    GOOGLE_PLAY("google_play"),
    PAYPAL("paypal"),
    CREDIT_CARD("credit_card"),
    STRIPE("stripe"),
    STRIPE_ALIPAY("alipay"),
    WECHAT_NATIVE("wechat_native");

    public final String store;

    private PaymentMethod(String store) {
        this.store = store;
    }

    public final String getStore() {
        return this.store;
    }
}
