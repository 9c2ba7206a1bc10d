package com.pelbeza.android.common.studyplan;

/**
 * Single shared instance, compared by identity and used as a map key in StudyPlanStatusKt.
 */
public final class StudyPlanStatus$ActiveOtherLanguage extends StudyPlanStatus {
    public static final StudyPlanStatus$ActiveOtherLanguage INSTANCE = new StudyPlanStatus$ActiveOtherLanguage();

    private StudyPlanStatus$ActiveOtherLanguage() {
        super(null);
    }
}
