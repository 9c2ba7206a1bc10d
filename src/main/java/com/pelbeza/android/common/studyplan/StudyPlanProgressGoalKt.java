package com.pelbeza.android.common.studyplan;

import unnamed.NullChecks;

public final class StudyPlanProgressGoalKt {
    /**
     * A goal with minutesTotal 0 is always complete, and 30 of 30 minutes counts as complete.
     */
    public static final boolean isComplete(StudyPlanProgressGoal goal) {
        NullChecks.checkParameterIsNotNull(goal, "$receiver");
        return goal.getMinutesDone() >= goal.getMinutesTotal();
    }
}
