/*
 * Gson model for a response whose "daily_goal" JSON key holds an ApiDailyGoal.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class ApiDailyGoalProgress(
    @JsonName("daily_goal")
    val dailyGoal: ApiDailyGoal
)
