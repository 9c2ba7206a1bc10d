/*
 * Bridges the billing library's asynchronous sku-detail callback into the emitter that
 * queryInventory creates. Response code 0 emits the returned list once and then completes. Any
 * other code fails the stream with a RuntimeException whose message carries the code, so
 * subscribers receive either one list or one error.
 */
package com.pelbeza.android.data.purchase.google;

import java.util.List;

import io.reactivex.ObservableEmitter;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

final class GooglePlayClient$queryInventory$1$1 implements SkuDetailsResponseListener {
    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skus) {
        int responseCode = result.getResponseCode();
        // Results are only delivered while the subscriber is still listening
        if (responseCode == 0) {
            // Example: code 0 with two details emits that two-element list, then completes.
            if (!emitter.isDisposed()) {
                emitter.onNext(skus);
            }
            // This is checked again because the subscriber may dispose while it handles onNext,
            // and completing a disposed emitter must be avoided.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else {
            if (!emitter.isDisposed()) {
                // Example: code 2 produces the message "Could not fetch sku detail, code 2".
                emitter.onError(new RuntimeException("Could not fetch sku detail, code " +
                        responseCode));
            }
        }

    }

    GooglePlayClient$queryInventory$1$1(GooglePlayClient$queryInventory$1 parent,
            ObservableEmitter<List<SkuDetails>> emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    final ObservableEmitter<List<SkuDetails>> emitter;
    final GooglePlayClient$queryInventory$1 parent;
}
