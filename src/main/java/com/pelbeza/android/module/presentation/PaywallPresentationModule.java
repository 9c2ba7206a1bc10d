/*
 * Supplies a PaywallPricesPresenter bound to the PaywallView fixed at construction, combining it
 * with the data source, paywall presenter and discount test passed to providePurchasePresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.PaywallPricesPresenter;
import com.pelbeza.android.presentation.purchase.PaywallView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallPresentationModule {
    private final PaywallView paywallView;

    /**
     * A null view throws NullPointerException at once, so every presenter built later receives a
     * non-null view.
     */
    public PaywallPresentationModule(PaywallView paywallView) {
        Intrinsics.checkNotNullParameter(paywallView, "view");

        this.paywallView = paywallView;
    }

    public final PaywallPricesPresenter providePurchasePresenter(ApplicationDataSource applicationDataSource,
                                                                 PaywallPresenter presenter,
                                                                 DiscountAbTest discountAbTest) {
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(discountAbTest, "discountAbTest");

        // The constructor order differs from the parameter order: view first, then presenter, then
        // data source, then discount test. A new presenter is built on each call.
        return new PaywallPricesPresenter(paywallView, presenter, applicationDataSource, discountAbTest);
    }
}
