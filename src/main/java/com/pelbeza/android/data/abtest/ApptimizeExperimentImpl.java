/*
 * Release build of the Apptimize experiment. Running tests and reading integers come unchanged
 * from the parent class. Every method here that would force an experiment result throws
 * IllegalStateException after Kotlin null checks on its arguments.
 */
package com.pelbeza.android.data.abtest;

import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

import kotlin.jvm.internal.Intrinsics;

public final class ApptimizeExperimentImpl extends ApptimizeAbTestExperiment {
    public final void clear() {
        throw new IllegalStateException("Cannot change experiment in release".toString());
    }

    public final void setDynamicVarResult(String dynamicVarKey, Integer variationValue) {
        // A null key fails this null check before the release exception is reached.
        Intrinsics.checkNotNullParameter(dynamicVarKey, "dynamicVarKey");
        throw new IllegalStateException("Cannot change experiment in release".toString());
    }

    public final void setVariationResult(String experiment, CodeBlockVariant variant) {
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        Intrinsics.checkNotNullParameter(variant, "variant");
        throw new IllegalStateException("Cannot change experiment in release".toString());
    }
}
