/*
 * Operations the prices presenter uses to hide controls and fill the discount header.
 */
package com.pelbeza.android.presentation.purchase;

public interface PaywallView {
    void hideRestorePurchases();

    void hideCancelAnytime();

    void hidePaymentSelector();

    void hideShowPricesButton();

    void populateHeader(boolean shouldShowDiscount, boolean isLimitedDiscountOngoing);
}
