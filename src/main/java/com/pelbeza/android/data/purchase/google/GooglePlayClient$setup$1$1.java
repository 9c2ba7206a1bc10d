/*
 * Connection listener that setup passes to startConnection. A code-0 setup result completes the
 * emitter, and a disconnect errors it; a setup result with any other code emits neither event.
 * Both paths skip emitting once the subscriber has disposed.
 */
package com.pelbeza.android.data.purchase.google;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import io.reactivex.CompletableEmitter;

public final class GooglePlayClient$setup$1$1 implements BillingClientStateListener {
    @Override
    public void onBillingServiceDisconnected() {
        if (!emitter.isDisposed()) {
            emitter.onError(new RuntimeException());
        }

    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0 && !emitter.isDisposed()) {
            emitter.onComplete();
        }

    }

    GooglePlayClient$setup$1$1(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    final CompletableEmitter emitter;
}
