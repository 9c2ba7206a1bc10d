/*
 * Dagger factory for ReferralProgrammeFeatureFlag, built from providers of the experiment source
 * and session preferences. Each get() pulls one value from each provider and constructs a new
 * flag, so sharing is up to the providers. Static helpers create the factory or build the flag
 * directly, with or without providers.
 */
package com.pelbeza.android.repository.feature_flag;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralProgrammeFeatureFlag_Factory implements Factory<ReferralProgrammeFeatureFlag> {

    private final Provider<FeatureFlagExperiment> experimentProvider;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    public ReferralProgrammeFeatureFlag_Factory(Provider<FeatureFlagExperiment> experimentProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        this.experimentProvider = experimentProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    @Override
    public ReferralProgrammeFeatureFlag get() {
        // Delegates to the static helper so that the instance path and the static path build the
        // flag the same way.
        return provideInstance(experimentProvider, sessionPreferencesProvider);
    }

    public static ReferralProgrammeFeatureFlag provideInstance(Provider<FeatureFlagExperiment> experimentProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        // Provider order follows the constructor: experiment source first, then session
        // preferences.
        return new ReferralProgrammeFeatureFlag(experimentProvider.get(), sessionPreferencesProvider.get());
    }

    public static ReferralProgrammeFeatureFlag_Factory create(Provider<FeatureFlagExperiment> experimentProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        return new ReferralProgrammeFeatureFlag_Factory(experimentProvider, sessionPreferencesProvider);
    }

    /**
     * Skips providers entirely and takes dependencies that already exist.
     */
    public static ReferralProgrammeFeatureFlag newReferralProgrammeFeatureFlag(FeatureFlagExperiment featureFlagExperiment, SessionPreferencesDataSource sessionPreferences) {
        return new ReferralProgrammeFeatureFlag(featureFlagExperiment, sessionPreferences);
    }
}
