/*
 * Records minutes done against minutes total for one goal; both ints are stored as given, with no
 * check that done stays within total.
 */
package com.pelbeza.android.common.studyplan;

public final class StudyPlanProgressGoal {
    private final int minutesDone;
    private final int minutesTotal;
    public StudyPlanProgressGoal(int minutesDone, int minutesTotal) {
        super();
        this.minutesDone = minutesDone;
        this.minutesTotal = minutesTotal;
    }

    public final int getMinutesDone() {
        return minutesDone;
    }

    public final int getMinutesTotal() {
        return minutesTotal;
    }
}
