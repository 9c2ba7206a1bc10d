/*
 * Dagger factory for PaymentResolver: it holds three providers and builds a new resolver on each
 * get call, fetching each dependency from its provider at that moment. The static create,
 * provideInstance and newPaymentResolver methods build the factory, build a resolver from
 * providers, and build one from ready instances.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentResolver_Factory implements Factory<PaymentResolver> {
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<CreditCardAbTest> creditCardAbTestProvider;
    private final Provider<PaymentFeatureFlag> paymentFeatureFlagProvider;

    /**
     * The constructor only stores the providers, and no dependency is resolved until get is
     * called.
     */
    public PaymentResolver_Factory(Provider<PaymentFeatureFlag> paymentFeatureFlagProvider, Provider<CreditCardAbTest> creditCardAbTestProvider, Provider<ApplicationDataSource> applicationDataSourceProvider) {
        this.paymentFeatureFlagProvider = paymentFeatureFlagProvider;
        this.creditCardAbTestProvider = creditCardAbTestProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
    }

    @Override
    public PaymentResolver get() {
        // Nothing is cached, so each call returns a distinct PaymentResolver whose paymentMethods
        // list starts unset.
        return provideInstance(this.paymentFeatureFlagProvider, this.creditCardAbTestProvider, this.applicationDataSourceProvider);
    }

    public static PaymentResolver provideInstance(Provider<PaymentFeatureFlag> paymentFeatureFlagProvider, Provider<CreditCardAbTest> creditCardAbTestProvider, Provider<ApplicationDataSource> applicationDataSourceProvider) {
        // Providers are queried in constructor parameter order: the feature flag, then the A/B
        // test, then the application data source.
        return new PaymentResolver((PaymentFeatureFlag) paymentFeatureFlagProvider.get(), (CreditCardAbTest) creditCardAbTestProvider.get(), (ApplicationDataSource) applicationDataSourceProvider.get());
    }

    public static PaymentResolver_Factory create(Provider<PaymentFeatureFlag> paymentFeatureFlagProvider, Provider<CreditCardAbTest> creditCardAbTestProvider, Provider<ApplicationDataSource> applicationDataSourceProvider) {
        return new PaymentResolver_Factory(paymentFeatureFlagProvider, creditCardAbTestProvider, applicationDataSourceProvider);
    }

    /**
     * Skips the providers, but the PaymentResolver constructor still rejects null arguments.
     */
    public static PaymentResolver newPaymentResolver(PaymentFeatureFlag paymentFeatureFlag, CreditCardAbTest creditCardAbTest, ApplicationDataSource applicationDataSource) {
        return new PaymentResolver(paymentFeatureFlag, creditCardAbTest, applicationDataSource);
    }
}
