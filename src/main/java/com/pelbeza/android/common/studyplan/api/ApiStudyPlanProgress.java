/*
 * Gson-mapped study plan progress combining daily and weekly goal objects, fluency data and a
 * string-to-boolean map of days studied; ApiStudyPlan holds it as its optional progress part.
 */
package com.pelbeza.android.common.studyplan.api;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanProgress {

    @SerializedName("daily_goal")
    private final ApiStudyPlanGoal dailyGoal;

    @SerializedName("weekly_goal")
    private final ApiStudyPlanGoal weeklyGoal;

    @SerializedName("fluency")
    private final ApiStudyPlanFluency fluency;

    @SerializedName("days_studied")
    private final Map<String, Boolean> daysStudied;

    /**
     * Only fluency is required and throws on null, with the check reporting the name fluency;
     * dailyGoal, weeklyGoal and daysStudied may each be null, so callers must check them.
     */
    public ApiStudyPlanProgress(ApiStudyPlanGoal dailyGoal, ApiStudyPlanGoal weeklyGoal, ApiStudyPlanFluency apiStudyPlanFluency, Map<String, Boolean> daysStudied) {
        Intrinsics.checkParameterIsNotNull(apiStudyPlanFluency, "fluency");
        this.dailyGoal = dailyGoal;
        this.weeklyGoal = weeklyGoal;
        this.fluency = apiStudyPlanFluency;
        this.daysStudied = daysStudied;
    }

    public final ApiStudyPlanGoal getDailyGoal() {
        return this.dailyGoal;
    }

    public final ApiStudyPlanGoal getWeeklyGoal() {
        return this.weeklyGoal;
    }

    public final ApiStudyPlanFluency getFluency() {
        return this.fluency;
    }

    public final Map<String, Boolean> getDaysStudied() {
        return this.daysStudied;
    }
}
