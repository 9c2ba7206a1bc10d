/*
 * Builds StripeSubscriptionListApiDomainMapper for dependency injection. It pulls the period
 * mapper from a Provider on each get call, so the provider decides whether that dependency is
 * shared.
 */
package com.pelbeza.android.api.purchase.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StripeSubscriptionListApiDomainMapper_Factory implements Factory<StripeSubscriptionListApiDomainMapper> {
    /**
     * Resolved lazily, once for each mapper built.
     */
    private final Provider<SubscriptionPeriodApiDomainMapper> subscriptionPeriodMapperProvider;

    public StripeSubscriptionListApiDomainMapper_Factory(Provider<SubscriptionPeriodApiDomainMapper> subscriptionPeriodMapperProvider) {
        this.subscriptionPeriodMapperProvider = subscriptionPeriodMapperProvider;
    }

    
    @Override
    public StripeSubscriptionListApiDomainMapper get() {
        // Each call constructs a new mapper; nothing is cached in this factory.
        return provideInstance(subscriptionPeriodMapperProvider);
    }

    public static StripeSubscriptionListApiDomainMapper provideInstance(Provider<SubscriptionPeriodApiDomainMapper> subscriptionPeriodMapperProvider) {
        // Calls the provider exactly once for each mapper built.
        return new StripeSubscriptionListApiDomainMapper(subscriptionPeriodMapperProvider.get());
    }

    public static StripeSubscriptionListApiDomainMapper_Factory create(Provider<SubscriptionPeriodApiDomainMapper> subscriptionPeriodMapperProvider) {
        return new StripeSubscriptionListApiDomainMapper_Factory(subscriptionPeriodMapperProvider);
    }

    /**
     * Skips the provider for callers that already hold a period mapper.
     */
    public static StripeSubscriptionListApiDomainMapper newStripeSubscriptionListApiDomainMapper(SubscriptionPeriodApiDomainMapper subscriptionPeriodApiDomainMapper) {
        return new StripeSubscriptionListApiDomainMapper(subscriptionPeriodApiDomainMapper);
    }
}
