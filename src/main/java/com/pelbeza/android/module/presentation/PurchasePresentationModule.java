/*
 * Holds a purchase view and an update-logged-user view to hand out unchanged, and builds a
 * Purchase12MonthsPresenter around a given PaywallPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter;
import com.pelbeza.android.presentation.purchase.PurchaseView;
import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView;

public class PurchasePresentationModule {

    private final PurchaseView purchaseView;
    private final UpdateLoggedUserView updateLoggedUserView;

    /**
     * Neither view is null-checked here; a null would surface later, when a factory's null check
     * rejects it.
     */
    public PurchasePresentationModule(PurchaseView purchaseView,
                                      UpdateLoggedUserView updateLoggedUserView) {
        this.purchaseView = purchaseView;
        this.updateLoggedUserView = updateLoggedUserView;
    }

    public PurchaseView providePurchaseView() {
        return purchaseView;
    }

    public UpdateLoggedUserView provideUpdateLoggedUserView() {
        return updateLoggedUserView;
    }

    /**
     * Builds a new presenter per call; it depends only on the paywall presenter, not on the stored
     * views.
     */
    public Purchase12MonthsPresenter providePurchase12MonthsPresenter(PaywallPresenter paywallPresenter) {
        return new Purchase12MonthsPresenter(paywallPresenter);
    }
}
