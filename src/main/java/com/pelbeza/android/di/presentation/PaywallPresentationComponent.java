/*
 * Declares the injection entry point for PaywallPricesViewPagerFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.purchase.prices_page.PaywallPricesViewPagerFragment;

public interface PaywallPresentationComponent {

    void inject(PaywallPricesViewPagerFragment paywallPricesViewPagerFragment);

}
