/*
 * Shared error consumer that loadSubscriptions attaches with doOnError. It logs a failure before
 * the stream switches to the default subscriptions.
 */
package com.pelbeza.android.repository.purchase;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class PurchaseRepositoryImpl$loadSubscriptions$2<T> implements Consumer<Throwable> {
    public static final PurchaseRepositoryImpl$loadSubscriptions$2 INSTANCE = new PurchaseRepositoryImpl$loadSubscriptions$2();

    PurchaseRepositoryImpl$loadSubscriptions$2() {
    }

    @Override
    public final void accept(Throwable th) {
        // Only passes the throwable to Timber.e; nothing is rethrown.
        Timber.e(th, "error!");
    }
}
