package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$Available extends StudyPlanStatus {
    public static final StudyPlanStatus$Available INSTANCE = new StudyPlanStatus$Available();

    private StudyPlanStatus$Available() {
        super(null);
    }
}
