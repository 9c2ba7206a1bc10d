/*
 * Dagger factory that builds the voucher data source from two providers. It stores the providers
 * rather than their values. As a result, each get call asks both providers again and builds a new
 * data source from what they return.
 */
package com.pelbeza.android.api.voucher.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.voucher.mapper.VoucherCodeApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoucherCodeApiDataSourceImpl_Factory implements Factory<VoucherCodeApiDataSourceImpl> {

    private final Provider<PelbezaApiService> apiServiceProvider;

    private final Provider<VoucherCodeApiDomainMapper> domainMapperProvider;

    public VoucherCodeApiDataSourceImpl_Factory(
            Provider<PelbezaApiService> apiServiceProvider,
            Provider<VoucherCodeApiDomainMapper> domainMapperProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.domainMapperProvider = domainMapperProvider;
    }

    @Override
    public VoucherCodeApiDataSourceImpl get() {
        // Delegates to the static builder, so both paths resolve their dependencies the same way.
        return provideInstance(apiServiceProvider, domainMapperProvider);
    }

    public static VoucherCodeApiDataSourceImpl provideInstance(Provider<PelbezaApiService> apiServiceProvider, Provider<VoucherCodeApiDomainMapper> domainMapperProvider) {
        // Reads the service provider before the mapper provider, following the argument order.
        return new VoucherCodeApiDataSourceImpl(apiServiceProvider.get(), domainMapperProvider.get());
    }

    public static VoucherCodeApiDataSourceImpl_Factory create(Provider<PelbezaApiService> apiServiceProvider, Provider<VoucherCodeApiDomainMapper> domainMapperProvider) {
        // Returns a new factory on every call, unlike the mapper factory, which hands out one
        // shared instance.
        return new VoucherCodeApiDataSourceImpl_Factory(apiServiceProvider, domainMapperProvider);
    }

    /**
     * Skips the providers and takes dependencies that are already resolved.
     */
    public static VoucherCodeApiDataSourceImpl newVoucherCodeApiDataSourceImpl(PelbezaApiService apiService, VoucherCodeApiDomainMapper domainMapper) {
        return new VoucherCodeApiDataSourceImpl(apiService, domainMapper);
    }
}
