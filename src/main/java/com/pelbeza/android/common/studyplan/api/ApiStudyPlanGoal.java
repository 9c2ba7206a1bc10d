/*
 * Gson-mapped pair of minute counts, minutes already learned and the goal in minutes, stored
 * without checks so zero or negative values pass through unchanged.
 */
package com.pelbeza.android.common.studyplan.api;

import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanGoal {

    @SerializedName("minutes_learned")
    private final int timeLearnedInMinutes;

    @SerializedName("goal_minutes")
    private final int goalInMinutes;

    public ApiStudyPlanGoal(int timeLearnedInMinutes, int goalInMinutes) {
        this.timeLearnedInMinutes = timeLearnedInMinutes;
        this.goalInMinutes = goalInMinutes;
    }

    public final int getTimeLearnedInMinutes() {
        return this.timeLearnedInMinutes;
    }

    public final int getGoalInMinutes() {
        return this.goalInMinutes;
    }
}
