package com.pelbeza.android.common.studyplan;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanProgressGoalKt {
    /**
     * A goal with minutesTotal 0 is always complete, and 30 of 30 minutes counts as complete.
     */
    public static final boolean isComplete(StudyPlanProgressGoal goal) {
        Intrinsics.checkNotNullParameter(goal, "$receiver");
        return goal.getMinutesDone() >= goal.getMinutesTotal();
    }
}
