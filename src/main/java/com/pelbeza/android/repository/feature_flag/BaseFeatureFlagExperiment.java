/*
 * Base for named feature flags. Each subclass supplies a name, and the shared
 * FeatureFlagExperiment is asked for the on/off state under that name.
 */
package com.pelbeza.android.repository.feature_flag;

public abstract class BaseFeatureFlagExperiment {

    private final FeatureFlagExperiment featureFlagExperiment;

    public BaseFeatureFlagExperiment(FeatureFlagExperiment featureFlagExperiment) {
        this.featureFlagExperiment = featureFlagExperiment;
    }

    public boolean isFeatureFlagOn() {
        return featureFlagExperiment.isFeatureFlagOn(getFeatureFlagName());
    }

    /**
     * Final, so it always negates isFeatureFlagOn, including any subclass override of that method.
     */
    public final boolean isFeatureFlagOff() {
        return !isFeatureFlagOn();
    }

    public abstract String getFeatureFlagName();
}
