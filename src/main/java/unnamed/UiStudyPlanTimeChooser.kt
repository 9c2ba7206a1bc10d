/*
 * Holds a chosen study time with the minutes to study per day.
 */
package unnamed

data class UiStudyPlanTimeChooser(
    val time: zj9,
    val minutesPerDay: Int
)
