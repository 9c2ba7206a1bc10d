/*
 * Supplies PurchaseListApiDomainMapper instances for dependency injection. The mapper has no
 * dependencies, so one shared factory serves every request, while get and both static builders
 * each return a new mapper.
 */
package com.pelbeza.android.api.purchase.mapper;

import dagger.internal.Factory;

public final class PurchaseListApiDomainMapper_Factory implements Factory<PurchaseListApiDomainMapper> {
    private static final PurchaseListApiDomainMapper_Factory instance = new PurchaseListApiDomainMapper_Factory();

    
    @Override
    public PurchaseListApiDomainMapper get() {
        return provideInstance();
    }

    public static PurchaseListApiDomainMapper provideInstance() {
        return new PurchaseListApiDomainMapper();
    }

    public static PurchaseListApiDomainMapper_Factory create() {
        return instance;
    }

    public static PurchaseListApiDomainMapper newPurchaseListApiDomainMapper() {
        return new PurchaseListApiDomainMapper();
    }
}
