package com.pelbeza.android.ui.purchase.prices_page;

/**
 * The host of the prices page: told when the user became premium and when the show-prices button
 * has no more use.
 */
public interface PricesPageListener {
    void onUserBecomePremium();

    void hidePricesButton();
}
