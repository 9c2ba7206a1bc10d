/*
 * Screen that shows progress stats with an active study plan estimate, shows loading, and can open
 * the reward screen.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.studyplan.StudyPlan;

public interface StatsView extends LoadNextComponentView {
    void showLoading();

    void populateUi(ProgressStats progressStats, StudyPlan.ActiveStudyPlan studyPlanEstimation);

    void openRewardScreen();
}
