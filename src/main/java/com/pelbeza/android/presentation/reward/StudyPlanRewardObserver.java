/*
 * Turns a single StudyPlanReward result into a reward call on the view, passing the user name
 * given at construction only in the weekly case.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.common.reward.StudyPlanReward;
import com.pelbeza.android.domain.BaseSingleObserver;

public final class StudyPlanRewardObserver extends BaseSingleObserver<StudyPlanReward> {

    private final StudyPlanRewardView studyPlanRewardView;
    private final String userName;

    public StudyPlanRewardObserver(StudyPlanRewardView studyPlanRewardView, String userName) {
        this.studyPlanRewardView = studyPlanRewardView;
        this.userName = userName;
    }

    @Override
    public void onSuccess(StudyPlanReward t) {
        // NONE and any other value lead to no call; a null result would make this switch throw
        // NullPointerException.
        switch (t) {
            case DAILY_GOAL:
                studyPlanRewardView.onDailyReward();
                break;
            case WEEKLY_GOAL:
                studyPlanRewardView.onWeeklyReward(userName);
                break;
            case NONE:
            default:

        }
    }
}
