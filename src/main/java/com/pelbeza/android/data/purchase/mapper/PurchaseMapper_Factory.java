/*
 * Dagger factory for PurchaseMapper. create always returns the one shared factory instance, while
 * get builds a fresh mapper on each call through provideInstance and newPurchaseMapper.
 */
package com.pelbeza.android.data.purchase.mapper;

import dagger.internal.Factory;

public final class PurchaseMapper_Factory implements Factory<PurchaseMapper> {
    private static final PurchaseMapper_Factory instance = new PurchaseMapper_Factory();

    public static PurchaseMapper newPurchaseMapper() {
        return new PurchaseMapper();
    }

    public static PurchaseMapper provideInstance() {
        return newPurchaseMapper();
    }

    public static PurchaseMapper_Factory create() {
        return instance;
    }

    @Override
    public final PurchaseMapper get() {
        return provideInstance();
    }
}
