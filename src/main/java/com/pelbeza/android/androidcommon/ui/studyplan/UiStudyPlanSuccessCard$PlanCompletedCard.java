package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.androidcommon.R;

public final class UiStudyPlanSuccessCard$PlanCompletedCard extends UiStudyPlanSuccessCard {
    /**
     * Single shared instance. The private constructor prevents other instances in code.
     */
    public static final UiStudyPlanSuccessCard$PlanCompletedCard INSTANCE = new UiStudyPlanSuccessCard$PlanCompletedCard();

    private UiStudyPlanSuccessCard$PlanCompletedCard() {
        super(R.string.study_plan_details_study_plan_goal_achieved, null);
    }
}
