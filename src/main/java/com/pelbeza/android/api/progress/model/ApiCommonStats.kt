/*
 * Gson model for progress stats shared across languages; correction and exercise counts are
 * nullable, and daysStudied maps string keys to booleans.
 */
package com.pelbeza.android.api.progress.model

import com.google.gson.annotations.SerializedName

data class ApiCommonStats(
        @SerializedName("active_days") val activeDays: Int,
        @SerializedName("corrections_done") val correctionsCompleted: Int?,
        @SerializedName("exercises_done") val exercisesCompleted: Int?,
        @SerializedName("days_studied") val daysStudied: Map<String, Boolean>
)
