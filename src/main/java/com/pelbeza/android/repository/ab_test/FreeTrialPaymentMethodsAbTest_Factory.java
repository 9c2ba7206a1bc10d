/*
 * Dagger factory for FreeTrialPaymentMethodsAbTest. Its single experiment provider is resolved in
 * provideInstance, and each get returns a new test object.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTrialPaymentMethodsAbTest_Factory
        implements Factory<FreeTrialPaymentMethodsAbTest> {
    private final Provider<AbTestExperiment> abTestExperimentProvider;

    public FreeTrialPaymentMethodsAbTest_Factory(
            Provider<AbTestExperiment> abTestExperimentProvider) {
        // Keeps the provider unresolved until an instance is requested.
        this.abTestExperimentProvider = abTestExperimentProvider;
    }

    @Override
    public FreeTrialPaymentMethodsAbTest get() {
        return provideInstance(abTestExperimentProvider);
    }

    public static FreeTrialPaymentMethodsAbTest provideInstance(
            Provider<AbTestExperiment> abTestExperimentProvider) {
        // Resolves the provider on every call, so repeated get calls do not share one test object.
        return new FreeTrialPaymentMethodsAbTest(abTestExperimentProvider.get());
    }

    public static FreeTrialPaymentMethodsAbTest_Factory create(
            Provider<AbTestExperiment> abTestExperimentProvider) {
        return new FreeTrialPaymentMethodsAbTest_Factory(abTestExperimentProvider);
    }

    /**
     * Builds from an already-resolved experiment, bypassing the provider.
     */
    public static FreeTrialPaymentMethodsAbTest newFreeTrialPaymentMethodsAbTest(
            AbTestExperiment abTestExperiment) {
        return new FreeTrialPaymentMethodsAbTest(abTestExperiment);
    }
}
