/*
 * Dagger factory for HowPelbezaWorksFeatureFlag: each get() takes a FeatureFlagExperiment from the
 * provider and builds a new flag. The static create and new methods give a factory, or a flag
 * built from an existing experiment, without going through get().
 */
package com.pelbeza.android.repository.feature_flag;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HowPelbezaWorksFeatureFlag_Factory implements Factory<HowPelbezaWorksFeatureFlag> {

    private final Provider<FeatureFlagExperiment> experimentProvider;

    public HowPelbezaWorksFeatureFlag_Factory(Provider<FeatureFlagExperiment> experimentProvider) {
        this.experimentProvider = experimentProvider;
    }

    @Override
    public HowPelbezaWorksFeatureFlag get() {
        return provideInstance(experimentProvider);
    }

    /**
     * Calls the provider anew on every build, so repeated builds may receive different experiments
     * instances.
     */
    public static HowPelbezaWorksFeatureFlag provideInstance(Provider<FeatureFlagExperiment> experimentProvider) {
        return new HowPelbezaWorksFeatureFlag(experimentProvider.get());
    }

    public static HowPelbezaWorksFeatureFlag_Factory create(Provider<FeatureFlagExperiment> experimentProvider) {
        return new HowPelbezaWorksFeatureFlag_Factory(experimentProvider);
    }

    public static HowPelbezaWorksFeatureFlag newHowPelbezaWorksFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        return new HowPelbezaWorksFeatureFlag(featureFlagExperiment);
    }
}
