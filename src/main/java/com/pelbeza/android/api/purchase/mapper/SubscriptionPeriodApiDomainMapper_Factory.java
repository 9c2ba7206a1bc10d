/*
 * Supplies SubscriptionPeriodApiDomainMapper instances for dependency injection. With no
 * dependencies, create hands out one static factory, while get, provideInstance and the static
 * builder each construct a fresh mapper.
 */
package com.pelbeza.android.api.purchase.mapper;

import dagger.internal.Factory;

public final class SubscriptionPeriodApiDomainMapper_Factory implements Factory<SubscriptionPeriodApiDomainMapper> {
    /**
     * Created once, when the class loads.
     */
    private static final SubscriptionPeriodApiDomainMapper_Factory instance = new SubscriptionPeriodApiDomainMapper_Factory();

    
    @Override
    public SubscriptionPeriodApiDomainMapper get() {
        return provideInstance();
    }

    public static SubscriptionPeriodApiDomainMapper provideInstance() {
        return new SubscriptionPeriodApiDomainMapper();
    }

    public static SubscriptionPeriodApiDomainMapper_Factory create() {
        return instance;
    }

    public static SubscriptionPeriodApiDomainMapper newSubscriptionPeriodApiDomainMapper() {
        return new SubscriptionPeriodApiDomainMapper();
    }
}
