/*
 * Holds one study plan week's display values: weekly goal counts and percentage, optional daily
 * points, studied days and reached flags.
 */
package unnamed

import java.io.Serializable

/**
 * Serializable, so instances can travel as serialized data; dailyGoalReached is nullable yet
 * defaults to false.
 */
data class UiStudyPlanWeek(
        val weekNumber: Int,
        val weekRangeDate: String,
        val weeklyGoalDone: Int,
        val weeklyGoalTotal: Int,
        val weeklyGoalPercentage: Int,
        val dailyPointsGoalDone: Int?,
        val dailyPointsGoalTotal: Int?,
        val daysStudied: List<StudyPlanDay>,
        val dailyGoalReached: Boolean? = false,
        val weeklyGoalReached: Boolean = false
) : Serializable
