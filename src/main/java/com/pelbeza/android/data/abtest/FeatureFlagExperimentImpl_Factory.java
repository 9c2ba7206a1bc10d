/*
 * Dagger factory for feature flag lookups. create() returns one shared factory with no state, and
 * each call to get(), provideInstance() or newFeatureFlagExperimentImpl() builds a separate new
 * instance.
 */
package com.pelbeza.android.data.abtest;

import dagger.internal.Factory;

public final class FeatureFlagExperimentImpl_Factory implements Factory<FeatureFlagExperimentImpl> {
    private static final FeatureFlagExperimentImpl_Factory INSTANCE = new FeatureFlagExperimentImpl_Factory();

    @Override
    public final FeatureFlagExperimentImpl get() {
        return provideInstance();
    }

    public static FeatureFlagExperimentImpl provideInstance() {
        return new FeatureFlagExperimentImpl();
    }

    public static FeatureFlagExperimentImpl_Factory create() {
        return INSTANCE;
    }

    public static FeatureFlagExperimentImpl newFeatureFlagExperimentImpl() {
        return new FeatureFlagExperimentImpl();
    }
}
