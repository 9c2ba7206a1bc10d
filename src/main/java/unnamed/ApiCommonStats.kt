/*
 * Holds a user's study statistics parsed from JSON, where the two completion counts may be absent
 * and come through as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiCommonStats(
    @SerializedName("active_days") val activeDays: Int,
    @SerializedName("corrections_done") val correctionsCompleted: Int?,
    @SerializedName("exercises_done") val exercisesCompleted: Int?,
    @SerializedName("days_studied") val daysStudied: Map<String, Boolean>
)
