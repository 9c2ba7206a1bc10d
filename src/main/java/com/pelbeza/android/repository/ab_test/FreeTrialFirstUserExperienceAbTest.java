/*
 * Enables the free-trial onboarding flow for any variant other than ORIGINAL, but never on split,
 * Chinese or preinstalled-flagship builds.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

public final class FreeTrialFirstUserExperienceAbTest extends CodeBlockAbTestExperiment {

    private final ApplicationDataSource applicationDataSource;

    public FreeTrialFirstUserExperienceAbTest(AbTestExperiment featureFlagExperiment,
                                              ApplicationDataSource applicationDataSource) {
        super(featureFlagExperiment);
        this.applicationDataSource = applicationDataSource;
    }

    @Override
    public String getExperimentName() {
        return "Free Trial Onboarding Experiment";
    }

    /**
     * This is the only check in this group that also excludes split builds. All four conditions
     * must hold.
     */
    public final boolean isEnabled() {
        return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL
                && !applicationDataSource.isSplitApp()
                && !applicationDataSource.isChineseApp()
                && !applicationDataSource.isFlagshipPreInstalled();
    }

    /**
     * Exposes the same data source used by isEnabled, so callers can read the same app flags.
     */
    public final ApplicationDataSource getApplicationDataSource() {
        return this.applicationDataSource;
    }
}
