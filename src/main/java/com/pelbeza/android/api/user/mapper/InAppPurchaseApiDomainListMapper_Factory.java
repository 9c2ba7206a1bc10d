/*
 * Dagger factory for InAppPurchaseApiDomainListMapper. get delegates to provideInstance, which
 * takes an InAppPurchaseApiDomainMapper from the stored provider and builds a new list mapper on
 * every call. create wraps a provider in a factory, and newInAppPurchaseApiDomainListMapper
 * accepts a ready item mapper directly.
 */
package com.pelbeza.android.api.user.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InAppPurchaseApiDomainListMapper_Factory implements Factory<InAppPurchaseApiDomainListMapper> {

    private final Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider;

    public InAppPurchaseApiDomainListMapper_Factory(Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider) {
        this.inAppPurchaseMapperProvider = inAppPurchaseMapperProvider;
    }

    @Override
    public InAppPurchaseApiDomainListMapper get() {
        return provideInstance(inAppPurchaseMapperProvider);
    }

    public static InAppPurchaseApiDomainListMapper provideInstance(Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider) {
        // No instance is cached; each call yields a separate list mapper.
        return new InAppPurchaseApiDomainListMapper(inAppPurchaseMapperProvider.get());
    }

    public static InAppPurchaseApiDomainListMapper_Factory create(Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider) {
        return new InAppPurchaseApiDomainListMapper_Factory(inAppPurchaseMapperProvider);
    }

    public static InAppPurchaseApiDomainListMapper newInAppPurchaseApiDomainListMapper(InAppPurchaseApiDomainMapper inAppPurchaseMapper) {
        return new InAppPurchaseApiDomainListMapper(inAppPurchaseMapper);
    }
}
