/*
 * Creates a new motivation step fragment that takes no arguments.
 */
package com.pelbeza.android.studyplan.setup.motivation;

public final class StudyPlanMotivationFragmentKt {
    public static final StudyPlanMotivationFragment createStudyPlanMotivationFragment() {
        return new StudyPlanMotivationFragment();
    }
}
