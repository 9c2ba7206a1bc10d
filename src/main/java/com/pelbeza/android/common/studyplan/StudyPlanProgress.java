/*
 * Groups a study plan's weekly and daily minute goals, its fluency value, and a map from dates to
 * a studied flag. The constructor checks all four arguments for null and throws on the first null
 * one. It then stores the values unchanged in final fields.
 */
package com.pelbeza.android.common.studyplan;

import java.util.Map;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanProgress {
    private final StudyPlanProgressGoal weeklyGoal;
    private final StudyPlanProgressGoal dailyGoal;
    private final StudyPlanProgressFluency fluency;
    /**
     * Held by reference, so the caller's map and getDaysStudied share one instance; a date absent
     * from the map has no entry rather than a false value.
     */
    private final Map<LocalDate, Boolean> daysStudied;
    public StudyPlanProgress(StudyPlanProgressGoal weeklyGoal, StudyPlanProgressGoal dailyGoal, StudyPlanProgressFluency fluency, Map<LocalDate, Boolean> daysStudied) {
        Intrinsics.checkNotNullParameter(weeklyGoal, "weeklyGoal");
        Intrinsics.checkNotNullParameter(dailyGoal, "dailyGoal");
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        Intrinsics.checkNotNullParameter(daysStudied, "daysStudied");
        this.weeklyGoal = weeklyGoal;
        this.dailyGoal = dailyGoal;
        this.fluency = fluency;
        this.daysStudied = daysStudied;
    }

    public final StudyPlanProgressGoal getWeeklyGoal() {
        return weeklyGoal;
    }

    public final StudyPlanProgressGoal getDailyGoal() {
        return dailyGoal;
    }

    public final StudyPlanProgressFluency getFluency() {
        return fluency;
    }

    public final Map<LocalDate, Boolean> getDaysStudied() {
        return daysStudied;
    }
}
