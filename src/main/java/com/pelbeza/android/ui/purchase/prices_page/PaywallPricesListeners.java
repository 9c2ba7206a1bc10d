package com.pelbeza.android.ui.purchase.prices_page;

import com.pelbeza.android.presentation.purchase.PaywallView;
import com.pelbeza.android.presentation.purchase.PurchaseView;
import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView;
import com.pelbeza.android.ui.purchase.CartAbandonmentCallback;

/**
 * Every role the prices page plays: the purchase and paywall views its presenters drive, the
 * logged user update after a Stripe purchase, the payment selector and the cart abandonment
 * callbacks of its host.
 */
public interface PaywallPricesListeners extends PurchaseView, PaywallView, UpdateLoggedUserView,
        PaymentSelectorListener, CartAbandonmentCallback {
}
