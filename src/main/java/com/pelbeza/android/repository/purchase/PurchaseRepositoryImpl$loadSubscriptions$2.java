package com.pelbeza.android.repository.purchase;

import io.reactivex.functions.Consumer;
import unnamed.joz;

/**
 * Holds no state, so a single shared instance serves every loadSubscriptions call.
 */
final class PurchaseRepositoryImpl$loadSubscriptions$2<T> implements Consumer<Throwable> {
    public static final PurchaseRepositoryImpl$loadSubscriptions$2 INSTANCE = new PurchaseRepositoryImpl$loadSubscriptions$2();

    PurchaseRepositoryImpl$loadSubscriptions$2() {
    }

    @Override
    public final void accept(Throwable th) {
        // Only passes the throwable to joz.e; nothing is rethrown.
        joz.e(th, "error!");
    }
}
