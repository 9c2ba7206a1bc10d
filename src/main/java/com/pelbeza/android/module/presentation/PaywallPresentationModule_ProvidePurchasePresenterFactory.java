/*
 * Wraps PaywallPresentationModule.providePurchasePresenter as a Factory. The constructor or create
 * stores the module and three providers, and get passes them to provideInstance. provideInstance
 * resolves each provider and hands the values to proxyProvidePurchasePresenter, which calls the
 * module and rejects a null result. The static methods let a caller take the same path without a
 * factory instance, starting either from providers or from values already resolved.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.PaywallPricesPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaywallPresentationModule_ProvidePurchasePresenterFactory implements Factory<PaywallPricesPresenter> {

    private final PaywallPresentationModule module;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<PaywallPresenter> paywallPresenterProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public PaywallPresentationModule_ProvidePurchasePresenterFactory(PaywallPresentationModule module, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PaywallPresenter> paywallPresenterProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        this.module = module;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.paywallPresenterProvider = paywallPresenterProvider;
        this.discountAbTestProvider = discountAbTestProvider;
    }

    /**
     * Nothing is cached: each call asks all three providers again, and the module builds a new
     * presenter.
     */
    @Override
    public PaywallPricesPresenter get() {
        return provideInstance(module, applicationDataSourceProvider, paywallPresenterProvider, discountAbTestProvider);
    }

    public static PaywallPricesPresenter provideInstance(PaywallPresentationModule module, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PaywallPresenter> paywallPresenterProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        // Arguments evaluate left to right, so the data source is fetched first, then the paywall
        // presenter, then the discount test. A provider that throws stops the call before the
        // module runs.
        return proxyProvidePurchasePresenter(module, applicationDataSourceProvider.get(), paywallPresenterProvider.get(), discountAbTestProvider.get());
    }

    public static PaywallPresentationModule_ProvidePurchasePresenterFactory create(PaywallPresentationModule module, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PaywallPresenter> paywallPresenterProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        return new PaywallPresentationModule_ProvidePurchasePresenterFactory(module, applicationDataSourceProvider, paywallPresenterProvider, discountAbTestProvider);
    }

    public static PaywallPricesPresenter proxyProvidePurchasePresenter(PaywallPresentationModule instance, ApplicationDataSource applicationDataSourceProvider, PaywallPresenter paywallPresenterProvider, DiscountAbTest discountAbTestProvider) {
        // The module returns a newly constructed object, so this check passes on that path. A null
        // would throw NullPointerException carrying the given message.
        return Preconditions.checkNotNull(instance.providePurchasePresenter(applicationDataSourceProvider, paywallPresenterProvider, discountAbTestProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
