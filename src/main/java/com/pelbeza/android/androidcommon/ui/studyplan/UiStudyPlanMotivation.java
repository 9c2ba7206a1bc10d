/*
 * Five study-plan motivations, each tied to the string resource id given in its constant, which
 * getStringRes returns for display.
 */
package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.androidcommon.R;

public enum UiStudyPlanMotivation {
    EDUCATION(R.string.study_plan_stage1_education),
    WORK(R.string.study_plan_stage1_work),
    FUN(R.string.study_plan_stage1_fun),
    FAMILY(R.string.study_plan_stage1_family),
    TRAVEL(R.string.study_plan_stage1_travel);

    private final int stringRes;

    UiStudyPlanMotivation(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
