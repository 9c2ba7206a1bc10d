/*
 * Bridges a client-id stream to a BraintreeCallback, pairing each emitted client id with the
 * product given at construction.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class GetBraintreeClientIdObserver extends BaseObservableObserver<String> {
    private final BraintreeCallback braintreeCallback;
    private final Product subscription;

    public GetBraintreeClientIdObserver(BraintreeCallback braintreeCallback, Product subscription) {
        Intrinsics.checkNotNull(braintreeCallback, "braintreeCallback");
        Intrinsics.checkNotNull(subscription, "subscription");
        this.braintreeCallback = braintreeCallback;
        this.subscription = subscription;
    }

    @Override
    public void onNext(String clientId) {
        Intrinsics.checkNotNull(clientId, "clientId");
        this.braintreeCallback.onReceivedBraintreeClientId(clientId, this.subscription);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        // The base observer handles the error first, and then the callback learns the id could not
        // be fetched.
        super.onError(e);
        this.braintreeCallback.onBraintreeClientIdError();
    }
}
