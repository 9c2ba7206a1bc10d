/*
 * The five payment choices a purchase selector can be in.
 */
package com.pelbeza.android.presentation.purchase;

public enum PaymentSelectorState {
    PAYPAL,
    GOOGLE,
    CREDIT_CARD,
    ALIPAY,
    WECHAT
}
