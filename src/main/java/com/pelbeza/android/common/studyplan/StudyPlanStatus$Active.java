package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance with no equals override, so comparisons and map lookups rely on identity.
 */
public final class StudyPlanStatus$Active extends StudyPlanStatus {
    public static final StudyPlanStatus$Active INSTANCE = new StudyPlanStatus$Active();

    /**
     * Private so INSTANCE stays the only object of this status.
     */
    private StudyPlanStatus$Active() {
        super(null);
    }
}
