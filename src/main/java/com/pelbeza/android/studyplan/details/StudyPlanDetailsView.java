/*
 * Contract the details screen implements. populate receives the loaded plan and its configuration
 * data, and showErrorLoadingStudyPlan signals a failed load. It also takes the callbacks of the
 * goal, study-plan-complete and weekly-target cards.
 */
package com.pelbeza.android.studyplan.details;

import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanBase;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.studyplan.details.weekly_target_card.StudyPlanCompleteCardView;
import com.pelbeza.android.studyplan.details.weekly_target_card.WeeklyTargetCardView;

public interface StudyPlanDetailsView extends GoalCardView.Callback, StudyPlanCompleteCardView.Callback, WeeklyTargetCardView.Callback {
    void populate(UiStudyPlanBase uiStudyPlanBase, UiStudyPlanConfigurationData uiStudyPlanConfigurationData);

    void showErrorLoadingStudyPlan();
}
