/*
 * Each subscription to queryInventory's Observable starts one asynchronous sku-detail query with
 * the prebuilt params and hands the emitter to a listener that emits the result. billingClient is
 * read at subscribe time, and queryInventory chains this after setup.
 */
package com.pelbeza.android.data.purchase.google;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

final class GooglePlayClient$queryInventory$1 implements ObservableOnSubscribe<List<SkuDetails>> {
    @Override
    public final void subscribe(ObservableEmitter<List<SkuDetails>> emitter) {
        client.billingClient.querySkuDetailsAsync(params, new GooglePlayClient$queryInventory$1$1(this, emitter));
    }

    GooglePlayClient$queryInventory$1(GooglePlayClient client, SkuDetailsParams params) {
        this.client = client;
        this.params = params;
    }

    final SkuDetailsParams params;
    final GooglePlayClient client;
}
