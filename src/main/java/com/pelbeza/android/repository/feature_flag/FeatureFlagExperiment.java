/*
 * Answers whether the feature flag with the given name is on.
 */
package com.pelbeza.android.repository.feature_flag;

public interface FeatureFlagExperiment {

    boolean isFeatureFlagOn(String featureName);
}
