/*
 * Gson-mapped fluency data: an int percentage and a required map from string keys to integer level
 * limits, exposed through getters.
 */
package com.pelbeza.android.common.studyplan.api;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanFluency {

    @SerializedName("percentage")
    private final int percentage;

    @SerializedName("level_limits")
    private final Map<String, Integer> levelLimits;

    /**
     * A null levelLimits throws; percentage is stored as given, with no range check.
     */
    public ApiStudyPlanFluency(int percentage, Map<String, Integer> levelLimits) {
        Intrinsics.checkParameterIsNotNull(levelLimits, "levelLimits");
        this.percentage = percentage;
        this.levelLimits = levelLimits;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final Map<String, Integer> getLevelLimits() {
        return this.levelLimits;
    }
}
