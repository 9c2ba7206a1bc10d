/*
 * Decides whether the cart-abandonment flow should be offered. It compares three stored leave
 * counters against thresholds read from the A/B test experiment, each with a fallback default.
 * Exclusion checks take priority over the counters.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class CartAbandonmentFlowResolver {
    private final AbTestExperiment abTestExperiment;
    private final ApplicationDataSource applicationDataSource;
    private final DiscountAbTest discountAbTest;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public CartAbandonmentFlowResolver(SessionPreferencesDataSource sessionPreferencesDataSource, ApplicationDataSource applicationDataSource, DiscountAbTest discountAbTest, AbTestExperiment abTestExperiment) {
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.applicationDataSource = applicationDataSource;
        this.discountAbTest = discountAbTest;
        this.abTestExperiment = abTestExperiment;
    }

    /**
     * Returns false if this is the Chinese app, a discount is already on, the flow was seen
     * before, or the flagship app is preinstalled. Otherwise it returns true once any counter is
     * at or above its threshold. Example with the defaults: paywall 2, prices 0 and cart 1 give
     * true, because cart 1 >= 1. Paywall 2, prices 0 and cart 0 give false.
     */
    public boolean haveToShowAbandonmentFlow() {
        int leftTimesPaywall = this.sessionPreferencesDataSource.getPaywallLeftTimes();
        int leftTimesPricePage = this.sessionPreferencesDataSource.getPaywallPricesLeftTimes();
        int leftTimesCart = this.sessionPreferencesDataSource.getCartLeftTimes();
        AbTestExperiment abTestExperiment = this.abTestExperiment;
        // The second argument is the default handed to the experiment lookup. With the defaults 3,
        // 1 and 1, leaving the paywall three times, or leaving the price page or cart once, is
        // enough.
        int minValueToShowClosePaywallFlow = abTestExperiment.getInt("cartAbandonmentClosePaywallPageThreshold", 3);
        abTestExperiment = this.abTestExperiment;
        int minValueToShowClosePriceFlow = abTestExperiment.getInt("cartAbandonmentClosePricePageThreshold", 1);
        int minValueToShowCancelledCartFlow = this.abTestExperiment.getInt("cartAbandonmentCancelledCartThreshold", 1);
        // Shown once any of the counters reaches its threshold, unless an exclusion applies
        return (this.applicationDataSource.isChineseApp() || this.discountAbTest.isDiscountOn() || this.sessionPreferencesDataSource.hasSeenAbandonmentFlow() || this.applicationDataSource.isFlagshipPreInstalled() || (leftTimesPaywall < minValueToShowClosePaywallFlow && leftTimesPricePage < minValueToShowClosePriceFlow && leftTimesCart < minValueToShowCancelledCartFlow)) ? false : true;
    }
}
