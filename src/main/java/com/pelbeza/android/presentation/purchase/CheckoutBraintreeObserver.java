/*
 * Reacts to the end of a Braintree checkout for one subscription and payment provider. A failure
 * is logged wrapped in BraintreeException and shown as a payment error. A success hides loading,
 * reports the purchase event and marks the user premium.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.domain.BaseCompletableObserver;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutBraintreeObserver extends BaseCompletableObserver {
    private final String subscription;
    private final PaymentProvider paymentProvider;
    private final PurchaseView purchaseView;

    public CheckoutBraintreeObserver(String subscription, PaymentProvider paymentProvider, PurchaseView view) {
        Intrinsics.checkNotNull(subscription, "subscription");
        Intrinsics.checkNotNull(paymentProvider, "paymentProvider");
        Intrinsics.checkNotNull(view, "view");
        this.subscription = subscription;
        this.paymentProvider = paymentProvider;
        this.purchaseView = view;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        // Wrapping keeps the original cause while giving the log entry its own exception type.
        Timber.e(new BraintreeException(e), "error paying");
        this.purchaseView.showErrorPaying();
        this.purchaseView.hideLoading();
    }

    @Override
    public void onComplete() {
        // Loading is hidden before the success event and the premium switch, just as the error
        // path also hides it.
        this.purchaseView.hideLoading();
        this.purchaseView.sendBraintreeSuccessEvent(this.subscription, this.paymentProvider);
        this.purchaseView.onUserBecomePremium();
    }

    static final class BraintreeException extends Exception {
        public BraintreeException(Throwable e) {
            super(e);
            Intrinsics.checkNotNull(e, "e");
        }
    }
}
