package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.androidcommon.R;

public final class UiStudyPlanSuccessCard$WeeklyCompletedCard extends UiStudyPlanSuccessCard {
    /**
     * Single shared instance. The private constructor prevents other instances in code.
     */
    public static final UiStudyPlanSuccessCard$WeeklyCompletedCard INSTANCE = new UiStudyPlanSuccessCard$WeeklyCompletedCard();

    private UiStudyPlanSuccessCard$WeeklyCompletedCard() {
        super(R.string.study_plan_details_weekly_goal_achieved, null);
    }
}
