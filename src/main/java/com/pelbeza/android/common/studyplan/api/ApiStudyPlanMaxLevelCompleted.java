package com.pelbeza.android.common.studyplan.api;

import unnamed.fef;

public final class ApiStudyPlanMaxLevelCompleted {

    @fef("last_completed_level")
    private final String maxLevel;

    /**
     * maxLevel is not null-checked and may be null.
     */
    public ApiStudyPlanMaxLevelCompleted(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final String getMaxLevel() {
        return this.maxLevel;
    }
}
