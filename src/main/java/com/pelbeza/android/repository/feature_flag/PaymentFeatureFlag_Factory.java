/*
 * Dagger factory for PaymentFeatureFlag: each get() takes a FeatureFlagExperiment from the
 * provider and builds a new flag. The static create and new methods give a factory, or a flag
 * built from an existing experiment, without going through get().
 */
package com.pelbeza.android.repository.feature_flag;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentFeatureFlag_Factory implements Factory<PaymentFeatureFlag> {

    private final Provider<FeatureFlagExperiment> experimentProvider;

    public PaymentFeatureFlag_Factory(Provider<FeatureFlagExperiment> experimentProvider) {
        this.experimentProvider = experimentProvider;
    }

    @Override
    public PaymentFeatureFlag get() {
        return provideInstance(experimentProvider);
    }

    /**
     * Calls the provider anew on every build, so repeated builds may receive different
     * experiments.
     */
    public static PaymentFeatureFlag provideInstance(Provider<FeatureFlagExperiment> experimentProvider) {
        return new PaymentFeatureFlag(experimentProvider.get());
    }

    public static PaymentFeatureFlag_Factory create(Provider<FeatureFlagExperiment> experimentProvider) {
        return new PaymentFeatureFlag_Factory(experimentProvider);
    }

    public static PaymentFeatureFlag newPaymentFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        return new PaymentFeatureFlag(featureFlagExperiment);
    }
}
