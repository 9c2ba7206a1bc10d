/*
 * Posted to the main looper by the GooglePlayClient constructor when that constructor runs off the
 * main thread; it builds the billing client there and registers the client as the purchases
 * listener.
 */
package com.pelbeza.android.data.purchase.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

final class GooglePlayClient$1 implements Runnable {
    @Override
    public final void run() {
        // billingClient stays null until this runs, because the constructor returns before the
        // posted task executes.
        client.billingClient = BillingClient.newBuilder(context).setListener(client)
                .enablePendingPurchases().build();
    }

    GooglePlayClient$1(GooglePlayClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    final Context context;
    final GooglePlayClient client;
}
