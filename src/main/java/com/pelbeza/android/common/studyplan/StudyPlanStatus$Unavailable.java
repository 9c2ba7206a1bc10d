package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$Unavailable extends StudyPlanStatus {
    public static final StudyPlanStatus$Unavailable INSTANCE = new StudyPlanStatus$Unavailable();

    private StudyPlanStatus$Unavailable() {
        super(null);
    }
}
