/*
 * Pairs a fluency percentage with a map of per-level integer limits. Only the map is null-checked,
 * and the percentage is stored without a range check, so any int is accepted.
 */
package com.pelbeza.android.common.studyplan;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanProgressFluency {
    private final int percentage;
    private final Map<StudyPlanLevel, Integer> limits;
    public StudyPlanProgressFluency(int percentage, Map<StudyPlanLevel, Integer> limits) {
        Intrinsics.checkNotNullParameter(limits, "limits");
        this.percentage = percentage;
        this.limits = limits;
    }

    public final int getPercentage() {
        return percentage;
    }

    public final Map<StudyPlanLevel, Integer> getLimits() {
        return limits;
    }
}
