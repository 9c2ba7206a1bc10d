package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$Estimate extends StudyPlanStatus {
    public static final StudyPlanStatus$Estimate INSTANCE = new StudyPlanStatus$Estimate();

    private StudyPlanStatus$Estimate() {
        super(null);
    }
}
