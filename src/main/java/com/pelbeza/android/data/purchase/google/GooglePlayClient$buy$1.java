/*
 * Dispose hook on the setup Completable that buy subscribes to; when that pending setup is
 * disposed, for instance at ON_STOP, the client stops observing the activity's lifecycle.
 */
package com.pelbeza.android.data.purchase.google;

import io.reactivex.functions.Action;
import androidx.appcompat.app.AppCompatActivity;

final class GooglePlayClient$buy$1 implements Action {
    @Override
    public final void run() {
        activity.getLifecycle().removeObserver(client);
    }

    GooglePlayClient$buy$1(GooglePlayClient client, AppCompatActivity activity) {
        this.client = client;
        this.activity = activity;
    }

    final AppCompatActivity activity;
    final GooglePlayClient client;
}
