/*
 * Backs setup's Completable: each subscription calls startConnection on the client's billing
 * client and passes the emitter to a listener that completes or fails it.
 */
package com.pelbeza.android.data.purchase.google;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class GooglePlayClient$setup$1 implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        client.billingClient.startConnection(new GooglePlayClient$setup$1$1(emitter));
    }

    GooglePlayClient$setup$1(GooglePlayClient client) {
        this.client = client;
    }

    final GooglePlayClient client;
}
