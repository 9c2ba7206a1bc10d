package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$Finished extends StudyPlanStatus {
    public static final StudyPlanStatus$Finished INSTANCE = new StudyPlanStatus$Finished();

    private StudyPlanStatus$Finished() {
        super(null);
    }
}
