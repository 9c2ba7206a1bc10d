/*
 * Answers feature flag queries by asking Apptimize whether the named flag is on, after rejecting a
 * null name. Forcing a flag's value from this class throws IllegalStateException instead.
 */
package com.pelbeza.android.data.abtest;

import com.apptimize.Apptimize;
import com.pelbeza.android.repository.feature_flag.FeatureFlagExperiment;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagExperimentImpl implements FeatureFlagExperiment {
    @Override
    public final boolean isFeatureFlagOn(String featureFlagName) {
        Intrinsics.checkNotNullParameter(featureFlagName, "featureFlagName");
        return Apptimize.isFeatureFlagOn(featureFlagName);
    }

    public final void setVariationResult(String experiment, boolean isOn) {
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        throw new IllegalStateException("Cannot manipulate the feature flag in release builds".toString());
    }
}
