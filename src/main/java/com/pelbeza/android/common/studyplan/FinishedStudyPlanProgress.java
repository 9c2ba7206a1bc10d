/*
 * Wraps a single fluency value for a finished study plan; the constructor throws on a null
 * fluency.
 */
package com.pelbeza.android.common.studyplan;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedStudyPlanProgress {
    private final StudyPlanProgressFluency fluency;
    public FinishedStudyPlanProgress(StudyPlanProgressFluency fluency) {
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        this.fluency = fluency;
    }

    public final StudyPlanProgressFluency getFluency() {
        return fluency;
    }
}
