/*
 * Declares the injection entry point for PaywallFeaturesFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.purchase.PaywallFeaturesFragment;

public interface PremiumFeaturesPresentationComponent {

    void inject(PaywallFeaturesFragment paywallFeaturesFragment);
}
