/*
 * Binds the base flag check to a fixed name that the constructor sets, so isFeatureFlagOn queries
 * the experiment source under that name.
 */
package com.pelbeza.android.repository.feature_flag;

public final class PaymentFeatureFlag extends BaseFeatureFlagExperiment {

    private final String featureFlagName;

    public PaymentFeatureFlag(FeatureFlagExperiment featureFlagExperiment) {
        super(featureFlagExperiment);
        featureFlagName = "payments_2.0";
    }

    @Override
    public String getFeatureFlagName() {
        return featureFlagName;
    }
}
