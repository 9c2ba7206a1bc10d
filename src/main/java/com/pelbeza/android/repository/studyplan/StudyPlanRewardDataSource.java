/*
 * Holds the last daily and weekly reward-seen times as raw longs, with one getter and one setter
 * each.
 */
package com.pelbeza.android.repository.studyplan;

public interface StudyPlanRewardDataSource {
    long getLastDailyRewardAsSeenAt();

    long getLastWeeklyRewardAsSeenAt();

    void setLastDailyRewardAsSeenAt(long timestamp);

    void setLastWeeklyRewardSeenAt(long timestamp);
}
