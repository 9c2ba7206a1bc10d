/*
 * Returns a constant flag name directly from getFeatureFlagName rather than from a field. The
 * class is not final, so a subclass could override the name.
 */
package com.pelbeza.android.repository.feature_flag;

public class HowPelbezaWorksFeatureFlag extends BaseFeatureFlagExperiment {
    public HowPelbezaWorksFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        super(featureFlagExperiment);
    }

    @Override
    public String getFeatureFlagName() {
        return "1st_user_experience_feature_flag";
    }
}
