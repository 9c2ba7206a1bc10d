/*
 * Dagger factory for GooglePurchaseFacadeImpl. It keeps one provider per constructor dependency,
 * and on every get call it asks each provider for an instance and builds a new facade from them.
 * The arguments follow the constructor's order: client, subscription holder, subscription list
 * mapper, purchase mapper. The static create method only wraps the providers, while
 * newGooglePurchaseFacadeImpl builds directly from ready instances without any provider.
 */
package com.pelbeza.android.data.purchase.google;

import com.pelbeza.android.data.purchase.SubscriptionHolder;
import com.pelbeza.android.data.purchase.mapper.GoogleSubscriptionListMapper;
import com.pelbeza.android.data.purchase.mapper.PurchaseMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePurchaseFacadeImpl_Factory implements Factory<GooglePurchaseFacadeImpl> {
    private final Provider<GooglePlayClient> googlePlayClientProvider;
    private final Provider<SubscriptionHolder> subscriptionHolderProvider;
    private final Provider<GoogleSubscriptionListMapper> subscriptionListMapperProvider;
    private final Provider<PurchaseMapper> purchaseMapperProvider;
    /**
     * The providers are only stored here; no dependency is requested until get is called.
     */
    public GooglePurchaseFacadeImpl_Factory(Provider<GooglePlayClient> googlePlayClientProvider, Provider<SubscriptionHolder> subscriptionHolderProvider, Provider<GoogleSubscriptionListMapper> subscriptionListMapperProvider, Provider<PurchaseMapper> purchaseMapperProvider) {
        this.googlePlayClientProvider = googlePlayClientProvider;
        this.subscriptionHolderProvider = subscriptionHolderProvider;
        this.subscriptionListMapperProvider = subscriptionListMapperProvider;
        this.purchaseMapperProvider = purchaseMapperProvider;
    }
    @Override public GooglePurchaseFacadeImpl get() {
        // Delegates to the static builder, so the instance path and the static path build the
        // facade the same way.
        return provideInstance(googlePlayClientProvider, subscriptionHolderProvider, subscriptionListMapperProvider, purchaseMapperProvider);
    }
    public static GooglePurchaseFacadeImpl provideInstance(Provider<GooglePlayClient> googlePlayClientProvider, Provider<SubscriptionHolder> subscriptionHolderProvider, Provider<GoogleSubscriptionListMapper> subscriptionListMapperProvider, Provider<PurchaseMapper> purchaseMapperProvider) {
        // Each provider is read once per facade built; whether repeated calls share a dependency
        // depends on what each provider returns.
        return new GooglePurchaseFacadeImpl(googlePlayClientProvider.get(), subscriptionHolderProvider.get(), subscriptionListMapperProvider.get(), purchaseMapperProvider.get());
    }
    public static GooglePurchaseFacadeImpl_Factory create(Provider<GooglePlayClient> googlePlayClientProvider, Provider<SubscriptionHolder> subscriptionHolderProvider, Provider<GoogleSubscriptionListMapper> subscriptionListMapperProvider, Provider<PurchaseMapper> purchaseMapperProvider) {
        return new GooglePurchaseFacadeImpl_Factory(googlePlayClientProvider, subscriptionHolderProvider, subscriptionListMapperProvider, purchaseMapperProvider);
    }
    /**
     * Used when the dependencies are already at hand, bypassing the providers entirely.
     */
    public static GooglePurchaseFacadeImpl newGooglePurchaseFacadeImpl(GooglePlayClient googlePlayClient, SubscriptionHolder subscriptionHolder, GoogleSubscriptionListMapper subscriptionListMapper, PurchaseMapper purchaseMapper) {
        return new GooglePurchaseFacadeImpl(googlePlayClient, subscriptionHolder, subscriptionListMapper, purchaseMapper);
    }
}
