/*
 * Dagger factory for ApiPurchaseDataSourceImpl: get() resolves the subscription list mapper and
 * the API service from their providers at call time and builds a new data source each time.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.purchase.mapper.StripeSubscriptionListApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiPurchaseDataSourceImpl_Factory
        implements Factory<ApiPurchaseDataSourceImpl> {
    private final Provider<StripeSubscriptionListApiDomainMapper> subsListApiDomainMapperProvider;

    private final Provider<PelbezaApiService> pelbezaApiServiceProvider;

    public ApiPurchaseDataSourceImpl_Factory(Provider<StripeSubscriptionListApiDomainMapper> subsListApiDomainMapperProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider) {
        this.subsListApiDomainMapperProvider = subsListApiDomainMapperProvider;
        this.pelbezaApiServiceProvider = pelbezaApiServiceProvider;
    }

    @Override
    public ApiPurchaseDataSourceImpl get() {
        return provideInstance(subsListApiDomainMapperProvider, pelbezaApiServiceProvider);
    }

    /**
     * Providers are read in constructor order, mapper first and then service; a null from either
     * makes the data source constructor throw.
     */
    public static ApiPurchaseDataSourceImpl provideInstance(Provider<StripeSubscriptionListApiDomainMapper> subsListApiDomainMapperProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider) {
        return new ApiPurchaseDataSourceImpl(subsListApiDomainMapperProvider.get(), pelbezaApiServiceProvider.get());
    }

    public static ApiPurchaseDataSourceImpl_Factory create(Provider<StripeSubscriptionListApiDomainMapper> subsListApiDomainMapperProvider, Provider<PelbezaApiService> pelbezaApiServiceProvider) {
        return new ApiPurchaseDataSourceImpl_Factory(subsListApiDomainMapperProvider, pelbezaApiServiceProvider);
    }

    /**
     * Direct construction without providers, from two dependencies that are already built.
     */
    public static ApiPurchaseDataSourceImpl newApiPurchaseDataSourceImpl(StripeSubscriptionListApiDomainMapper subsListApiDomainMapper, PelbezaApiService service) {
        return new ApiPurchaseDataSourceImpl(subsListApiDomainMapper, service);
    }
}
