package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The daily goal inside a study plan's progress reply.
 */
data class ApiDailyGoal(
    @SerializedName("points") val points: Int,
    @SerializedName("goal_points") val goalPoints: Int,
    @SerializedName("goal_in_minutes") val goalInMinutes: Int
)
