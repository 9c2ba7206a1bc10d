/*
 * Study plan UI settings: enabled weekdays, notification and calendar reminder switches, chosen
 * time.
 */
package unnamed

import org.threeten.bp.DayOfWeek

data class UiStudyPlanOtherData(
        val days: Map<DayOfWeek, Boolean>,
        val notifications: Boolean,
        val calendarRemindersEnabled: Boolean,
        val timedata: UiStudyPlanTimeChooser
)
