package com.pelbeza.android.api.progress.model

import unnamed.fef

/**
 * Correction and exercise counts are nullable, but activeDays and daysStudied are not.
 */
data class ApiCommonStats(
        @fef("active_days") val activeDays: Int,
        @fef("corrections_done") val correctionsCompleted: Int?,
        @fef("exercises_done") val exercisesCompleted: Int?,
        @fef("days_studied") val daysStudied: Map<String, Boolean>
)
