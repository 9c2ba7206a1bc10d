/*
 * Pairs each study plan motivation with the string resource id of its label.
 */
package com.pelbeza.android.ui_model.studyplan;

import com.pelbeza.android.R;

public enum UiStudyPlanMotivation {
    EDUCATION(R.string.study_plan_stage1_education),
    WORK(R.string.study_plan_stage1_work),
    FUN(R.string.study_plan_stage1_fun),
    FAMILY(R.string.study_plan_stage1_family),
    TRAVEL(R.string.study_plan_stage1_travel),
    /**
     * OTHER holds 0, which is never a valid Android resource id, so getStringRes gives no label to
     * load for it.
     */
    OTHER(0);
    
    public final int stringRes;

    private UiStudyPlanMotivation(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
