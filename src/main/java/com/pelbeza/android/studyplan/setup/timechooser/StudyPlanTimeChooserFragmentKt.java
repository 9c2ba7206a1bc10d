/*
 * Factory that returns a new StudyPlanTimeChooserFragment, with no arguments, on each call.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

public final class StudyPlanTimeChooserFragmentKt {
    public static final StudyPlanTimeChooserFragment createStudyPlanTimeChooserFragment() {
        return new StudyPlanTimeChooserFragment();
    }
}
