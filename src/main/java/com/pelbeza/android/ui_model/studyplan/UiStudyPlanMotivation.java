package com.pelbeza.android.ui_model.studyplan;

import unnamed.LanguageResIds;

public enum UiStudyPlanMotivation {
    EDUCATION(LanguageResIds.study_plan_stage1_education),
    WORK(LanguageResIds.study_plan_stage1_work),
    FUN(LanguageResIds.study_plan_stage1_fun),
    FAMILY(LanguageResIds.study_plan_stage1_family),
    TRAVEL(LanguageResIds.study_plan_stage1_travel),
    /**
     * OTHER has no string resource; 0 means none, so callers must not look it up.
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
