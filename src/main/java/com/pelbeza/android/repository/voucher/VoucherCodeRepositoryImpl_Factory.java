/*
 * Dagger factory for VoucherCodeRepositoryImpl. It holds a Provider of the API data source and
 * resolves that provider each time it builds a repository. The static helpers let generated
 * component code build one without an instance of this factory, either from a provider or from a
 * data source it already holds.
 */
package com.pelbeza.android.repository.voucher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherCodeRepositoryImpl_Factory implements Factory<VoucherCodeRepositoryImpl> {
    /**
     * Resolved lazily, only when a repository is requested, not when the factory is created.
     */
    private final Provider<VoucherCodeApiDataSource> provider;

    public VoucherCodeRepositoryImpl_Factory(Provider<VoucherCodeApiDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public VoucherCodeRepositoryImpl get() {
        // Delegates to the static path so that both routes share one construction step.
        return provideInstance(provider);
    }

    public static VoucherCodeRepositoryImpl provideInstance(
            Provider<VoucherCodeApiDataSource> provider) {
        // Nothing is cached here: each call calls provider.get() once and wraps the result in a
        // new repository.
        return new VoucherCodeRepositoryImpl(provider.get());
    }

    /**
     * Only stores the provider; no data source is fetched until get() is called.
     */
    public static VoucherCodeRepositoryImpl_Factory create(
            Provider<VoucherCodeApiDataSource> provider) {
        return new VoucherCodeRepositoryImpl_Factory(provider);
    }

    /**
     * Skips providers entirely, for callers that already have the data source instance.
     */
    public static VoucherCodeRepositoryImpl newVoucherCodeRepositoryImpl(VoucherCodeApiDataSource voucherCodeApiDataSource) {
        return new VoucherCodeRepositoryImpl(voucherCodeApiDataSource);
    }
}
