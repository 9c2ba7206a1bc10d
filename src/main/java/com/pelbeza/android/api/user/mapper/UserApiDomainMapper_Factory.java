/*
 * Dagger factory for UserApiDomainMapper. It holds a provider for each of the three constructor
 * dependencies. On every get() it asks each provider for a value and passes them to a new mapper.
 * The static create builds the factory from providers, while newUserApiDomainMapper skips
 * providers when the dependencies are already in hand.
 */
package com.pelbeza.android.api.user.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserApiDomainMapper_Factory implements Factory<UserApiDomainMapper> {
    private final Provider<InAppPurchaseApiDomainListMapper> inAppPurchaseListMapperProvider;
    private final Provider<PlacementTestAvailableLanguagesApiDomainMapper> placementTestAvailabilityMapperProvider;
    private final Provider<UserLanguagesMapper> userLanguagesMapperProvider;

    /**
     * Parameter order is language, purchase, placement, the same as the mapper's constructor and
     * provideInstance; the fields are final and are only read afterwards.
     */
    public UserApiDomainMapper_Factory(Provider<UserLanguagesMapper> userLanguagesMapperProvider, Provider<InAppPurchaseApiDomainListMapper> inAppPurchaseListMapperProvider, Provider<PlacementTestAvailableLanguagesApiDomainMapper> placementTestAvailabilityMapperProvider) {
        this.userLanguagesMapperProvider = userLanguagesMapperProvider;
        this.inAppPurchaseListMapperProvider = inAppPurchaseListMapperProvider;
        this.placementTestAvailabilityMapperProvider = placementTestAvailabilityMapperProvider;
    }

    @Override
    public UserApiDomainMapper get() {
        // Each call yields a fresh mapper because provideInstance always constructs a new one;
        // whether the dependencies are shared depends on how the providers are scoped.
        return provideInstance(this.userLanguagesMapperProvider, this.inAppPurchaseListMapperProvider, this.placementTestAvailabilityMapperProvider);
    }

    public static UserApiDomainMapper provideInstance(Provider<UserLanguagesMapper> userLanguagesMapperProvider, Provider<InAppPurchaseApiDomainListMapper> inAppPurchaseListMapperProvider, Provider<PlacementTestAvailableLanguagesApiDomainMapper> placementTestAvailabilityMapperProvider) {
        // Providers are queried in constructor order: the language mapper first, then the purchase
        // list mapper, then the placement test mapper.
        return new UserApiDomainMapper(userLanguagesMapperProvider.get(), inAppPurchaseListMapperProvider.get(), placementTestAvailabilityMapperProvider.get());
    }

    public static UserApiDomainMapper_Factory create(Provider<UserLanguagesMapper> userLanguagesMapperProvider, Provider<InAppPurchaseApiDomainListMapper> inAppPurchaseListMapperProvider, Provider<PlacementTestAvailableLanguagesApiDomainMapper> placementTestAvailabilityMapperProvider) {
        return new UserApiDomainMapper_Factory(userLanguagesMapperProvider, inAppPurchaseListMapperProvider, placementTestAvailabilityMapperProvider);
    }

    public static UserApiDomainMapper newUserApiDomainMapper(UserLanguagesMapper userLanguagesMapper, InAppPurchaseApiDomainListMapper inAppPurchaseListMapper, PlacementTestAvailableLanguagesApiDomainMapper placementTestAvailabilityMapper) {
        return new UserApiDomainMapper(userLanguagesMapper, inAppPurchaseListMapper, placementTestAvailabilityMapper);
    }
}
