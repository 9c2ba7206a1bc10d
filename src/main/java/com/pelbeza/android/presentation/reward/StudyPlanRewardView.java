/*
 * Callbacks for showing a daily or a weekly study plan reward.
 */
package com.pelbeza.android.presentation.reward;

public interface StudyPlanRewardView {
    void onDailyReward();

    void onWeeklyReward(String userName);
}
