/*
 * Serves the 12-month purchase screen through the shared PaywallPresenter. Every method forwards
 * its arguments unchanged, so loading, payment routing and error handling behave exactly as they
 * do there. Unlike the prices presenter, it lets the caller choose forceUpdate and the load
 * callback, and it also offers the free-trial load.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase.FinishedEvent;
import com.pelbeza.android.presentation.Action1;

public final class Purchase12MonthsPresenter {

    private final PaywallPresenter paywallPresenter;

    public Purchase12MonthsPresenter(PaywallPresenter paywallPresenter) {
        this.paywallPresenter = paywallPresenter;
    }

    /**
     * Starts Google setup, which also shows loading on the purchase view; this class has no view
     * of its own.
     */
    public final void init() {
        paywallPresenter.setupGooglePurchases();
    }

    public final void onSubscriptionClicked(Product subscription, PaymentSelectorState paymentSelectorState) {
        paywallPresenter.onSubscriptionClicked(subscription, paymentSelectorState);
    }

    public final void onGooglePurchaseFinished() {
        paywallPresenter.onGooglePurchaseFinished();
    }

    public final void onStripePurchasedFinished() {
        paywallPresenter.onStripePurchasedFinished();
    }

    public final void loadSubscriptions(boolean forceUpdate, Action1<FinishedEvent> postExecutionCallback) {
        paywallPresenter.loadSubscriptions(forceUpdate, postExecutionCallback);
    }

    public final void loadSubscriptionsForFreeTrial(boolean forceUpdate, Action1<FinishedEvent> postExecutionCallback) {
        paywallPresenter.loadSubscriptionsForFreeTrial(forceUpdate, postExecutionCallback);
    }

    public final void onDestroy() {
        paywallPresenter.onDestroy();
    }

    public final void onUserUpdatedAfterStripePurchase() {
        paywallPresenter.onUserUpdatedAfterStripePurchase();
    }

    public final void onUserUpdateFailedAfterStripePurchase() {
        paywallPresenter.onUserUpdateFailedAfterStripePurchase();
    }

    public final void checkOutBraintreeNonce(String nonce, Product subscription, PaymentMethod method) {
        paywallPresenter.checkOutBraintree(nonce, subscription, method);
    }

}
