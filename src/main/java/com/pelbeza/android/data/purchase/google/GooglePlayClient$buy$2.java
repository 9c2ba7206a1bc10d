/*
 * Completion callback for the setup step in buy. Once the billing connection is ready, it calls
 * onClientReady with the captured sku id and activity, which queries the details and launches the
 * purchase flow.
 */
package com.pelbeza.android.data.purchase.google;

import io.reactivex.functions.Action;
import androidx.appcompat.app.AppCompatActivity;

final class GooglePlayClient$buy$2 implements Action {
    @Override
    public final void run() {
        client.onClientReady(id, activity);
    }

    GooglePlayClient$buy$2(GooglePlayClient client, String id, AppCompatActivity activity) {
        this.client = client;
        this.id = id;
        this.activity = activity;
    }

    final AppCompatActivity activity;
    final String id;
    final GooglePlayClient client;
}
