/*
 * Dagger factory for GooglePurchaseDataSourceImpl with one provider per constructor argument.
 * get() resolves all three at call time through provideInstance and builds a new data source each
 * time. create() only stores providers, while newGooglePurchaseDataSourceImpl builds directly from
 * ready instances.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.purchase.mapper.PurchaseListApiDomainMapper;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePurchaseDataSourceImpl_Factory
        implements Factory<GooglePurchaseDataSourceImpl> {
    private final Provider<GooglePurchaseFacade> googlePurchaseFacadeProvider;

    private final Provider<PelbezaApiService> pelbezaApiServiceProvider;

    private final Provider<PurchaseListApiDomainMapper> purchaseListApiDomainMapperProvider;

    /**
     * Providers are stored as given; none is called until get().
     */
    public GooglePurchaseDataSourceImpl_Factory(Provider<GooglePurchaseFacade> googlePurchaseFacadeProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider, Provider<PurchaseListApiDomainMapper> purchaseListApiDomainMapperProvider) {
        this.googlePurchaseFacadeProvider = googlePurchaseFacadeProvider;
        this.pelbezaApiServiceProvider = pelbezaApiServiceProvider;
        this.purchaseListApiDomainMapperProvider = purchaseListApiDomainMapperProvider;
    }

    @Override
    public GooglePurchaseDataSourceImpl get() {
        return provideInstance(googlePurchaseFacadeProvider, pelbezaApiServiceProvider, purchaseListApiDomainMapperProvider);
    }

    /**
     * Provider calls follow the constructor's order: facade, API service, then list mapper. This
     * constructor does no null checks, so a null from a provider only fails later, when the data
     * source uses it.
     */
    public static GooglePurchaseDataSourceImpl provideInstance(Provider<GooglePurchaseFacade> googlePurchaseFacadeProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider, Provider<PurchaseListApiDomainMapper> purchaseListApiDomainMapperProvider) {
        return new GooglePurchaseDataSourceImpl(googlePurchaseFacadeProvider.get(), pelbezaApiServiceProvider.get(), purchaseListApiDomainMapperProvider.get());
    }

    public static GooglePurchaseDataSourceImpl_Factory create(Provider<GooglePurchaseFacade> googlePurchaseFacadeProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider, Provider<PurchaseListApiDomainMapper> purchaseListApiDomainMapperProvider) {
        return new GooglePurchaseDataSourceImpl_Factory(googlePurchaseFacadeProvider, pelbezaApiServiceProvider, purchaseListApiDomainMapperProvider);
    }

    public static GooglePurchaseDataSourceImpl newGooglePurchaseDataSourceImpl(GooglePurchaseFacade googlePurchaseFacade, PelbezaApiService pelbezaApiService, PurchaseListApiDomainMapper purchaseListApiDomainMapper) {
        return new GooglePurchaseDataSourceImpl(googlePurchaseFacade, pelbezaApiService, purchaseListApiDomainMapper);
    }
}
