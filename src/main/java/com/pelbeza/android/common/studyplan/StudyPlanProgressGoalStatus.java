/*
 * Goal progress states: in progress, complete, or beyond the goal.
 */
package com.pelbeza.android.common.studyplan;

public enum StudyPlanProgressGoalStatus {
    IN_PROGRESS,
    COMPLETE,
    EXCEEDED_GOAL
}
