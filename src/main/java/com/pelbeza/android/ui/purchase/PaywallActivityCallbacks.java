/*
 * Bundles the navigation, price, subscription, notification, cart-abandonment, 12-month-button,
 * paywall and prices-page contracts into one interface, so that a single object can implement them
 * all. It adds no methods of its own.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.notification.NoNotificationsActivity;
import com.pelbeza.android.presentation.purchase.CartAbandonmentView;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;
import com.pelbeza.android.ui.purchase.prices_page.PricesPageListener;

import unnamed.PaywallNavigator;
import unnamed.PaywallPriceView;
import unnamed.PaywallSubscriptionView;

public interface PaywallActivityCallbacks extends PaywallNavigator, PaywallPriceView,
        PaywallSubscriptionView, NoNotificationsActivity, CartAbandonmentView,
        Purchase12MonthsButton.Callback, PaywallListener, PricesPageListener {

}
