/*
 * Creates a new level selector fragment, with no arguments, on each call.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

public final class StudyPlanLevelSelectorFragmentKt {

    public static final StudyPlanLevelSelectorFragment createStudyPlanLevelSelectorFragment() {
        return new StudyPlanLevelSelectorFragment();
    }
}
