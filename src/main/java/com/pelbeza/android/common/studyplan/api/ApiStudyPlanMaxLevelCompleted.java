/*
 * Gson-mapped wrapper around the last completed level string, read from last_completed_level; the
 * value is not null-checked and may be null.
 */
package com.pelbeza.android.common.studyplan.api;

import com.google.gson.annotations.SerializedName;

public final class ApiStudyPlanMaxLevelCompleted {

    @SerializedName("last_completed_level")
    private final String maxLevel;

    public ApiStudyPlanMaxLevelCompleted(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final String getMaxLevel() {
        return this.maxLevel;
    }
}
