/*
 * Dagger factory for GDPRFeatureFlag: each get() takes a FeatureFlagExperiment from the provider
 * and builds a new flag. The static create and new methods give a factory, or a flag built from an
 * existing experiment, without going through get().
 */
package com.pelbeza.android.repository.feature_flag;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GDPRFeatureFlag_Factory implements Factory<GDPRFeatureFlag> {

    private final Provider<FeatureFlagExperiment> experimentProvider;

    public GDPRFeatureFlag_Factory(Provider<FeatureFlagExperiment> experimentProvider) {
        this.experimentProvider = experimentProvider;
    }

    @Override
    public GDPRFeatureFlag get() {
        return provideInstance(experimentProvider);
    }

    /**
     * Calls the provider anew on every build, so repeated builds may receive different
     * experiments.
     */
    public static GDPRFeatureFlag provideInstance(Provider<FeatureFlagExperiment> experimentProvider) {
        return new GDPRFeatureFlag(experimentProvider.get());
    }

    public static GDPRFeatureFlag_Factory create(Provider<FeatureFlagExperiment> experimentProvider) {
        return new GDPRFeatureFlag_Factory(experimentProvider);
    }

    public static GDPRFeatureFlag newGDPRFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        return new GDPRFeatureFlag(featureFlagExperiment);
    }
}
