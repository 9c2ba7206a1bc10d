/*
 * Study plan reward kinds: daily goal, weekly goal, or NONE.
 */
package com.pelbeza.android.common.reward;

public enum StudyPlanReward {
    DAILY_GOAL,
    WEEKLY_GOAL,
    NONE
}
