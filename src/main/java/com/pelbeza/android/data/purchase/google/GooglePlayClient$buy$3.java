/*
 * Shared error consumer for the setup step in buy; it only logs the failure, so no PurchaseResult
 * is posted for a failed connection.
 */
package com.pelbeza.android.data.purchase.google;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class GooglePlayClient$buy$3<T> implements Consumer<Throwable> {
    public static final GooglePlayClient$buy$3 INSTANCE = new GooglePlayClient$buy$3<>();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Something went wrong");
    }
}
