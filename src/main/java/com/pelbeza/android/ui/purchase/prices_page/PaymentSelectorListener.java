package com.pelbeza.android.ui.purchase.prices_page;

/**
 * Told which payment method the user picked, in the bottom sheet or in the inline selector.
 */
public interface PaymentSelectorListener {
    void onBottomSheetPaymentSelected(UIPaymentMethod uiPaymentMethod);

    void onPaymentChanged(UIPaymentMethod uiPaymentMethod);
}
