/*
 * Returns a new StudyPlanGenerationFragment, with no arguments, on every call.
 */
package com.pelbeza.android.studyplan.setup.generation;

public final class StudyPlanGenerationFragmentKt {
    public static final StudyPlanGenerationFragment createStudyPlanGenerationFragment() {
        return new StudyPlanGenerationFragment();
    }
}
