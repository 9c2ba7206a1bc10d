package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$Paused extends StudyPlanStatus {
    public static final StudyPlanStatus$Paused INSTANCE = new StudyPlanStatus$Paused();

    private StudyPlanStatus$Paused() {
        super(null);
    }
}
