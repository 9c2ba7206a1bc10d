/*
 * Turns the outcome of the Google purchase setup into view updates. Success reports setup
 * completion, and failure hides the loading shown by setupGooglePurchases and shows the setup
 * error.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.domain.BaseCompletableObserver;

import timber.log.Timber;

public class SubscriptionsGoogleSetupObserver extends BaseCompletableObserver {

    private final PurchaseView purchaseView;

    public SubscriptionsGoogleSetupObserver(PurchaseView purchaseView) {
        this.purchaseView = purchaseView;
    }

    @Override
    public void onComplete() {
        // The base handling runs before the view is notified, in both callbacks.
        super.onComplete();
        purchaseView.onSubscriptionsSetupCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        purchaseView.hideLoading();
        Timber.i("hide loading and google error");

        purchaseView.showErrorDuringSetup();
    }
}
