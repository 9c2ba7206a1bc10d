/*
 * Declares the injection entry point for PaywallActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.purchase.PaywallActivity;

public interface PurchaseActivityComponent {

    void inject(PaywallActivity paywallPricesActivity);
}
