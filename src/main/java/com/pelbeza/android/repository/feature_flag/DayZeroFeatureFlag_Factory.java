/*
 * Dagger factory for DayZeroFeatureFlag: each get() takes a FeatureFlagExperiment from the
 * provider and builds a new flag. The static create and new methods give a factory, or a flag
 * built from an existing experiment, without going through get().
 */
package com.pelbeza.android.repository.feature_flag;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DayZeroFeatureFlag_Factory implements Factory<DayZeroFeatureFlag> {

    private final Provider<FeatureFlagExperiment> experimentProvider;

    public DayZeroFeatureFlag_Factory(Provider<FeatureFlagExperiment> experimentProvider) {
        this.experimentProvider = experimentProvider;
    }

    @Override
    public DayZeroFeatureFlag get() {
        return provideInstance(experimentProvider);
    }

    /**
     * Calls the provider anew on every build, so repeated builds may receive different
     * experiments.
     */
    public static DayZeroFeatureFlag provideInstance(Provider<FeatureFlagExperiment> experimentProvider) {
        return new DayZeroFeatureFlag(experimentProvider.get());
    }

    public static DayZeroFeatureFlag_Factory create(Provider<FeatureFlagExperiment> experimentProvider) {
        return new DayZeroFeatureFlag_Factory(experimentProvider);
    }

    public static DayZeroFeatureFlag newDayZeroFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        return new DayZeroFeatureFlag(featureFlagExperiment);
    }
}
