/*
 * Binds the base flag check to a fixed name that the constructor sets, so isFeatureFlagOn queries
 * the experiment source under that name.
 */
package com.pelbeza.android.repository.feature_flag;

public final class GDPRFeatureFlag extends BaseFeatureFlagExperiment {

    private final String featureFlagName;

    public GDPRFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        super(featureFlagExperiment);
        featureFlagName = "gdpr_feature_flag";
    }

    @Override
    public String getFeatureFlagName() {
        return featureFlagName;
    }
}
