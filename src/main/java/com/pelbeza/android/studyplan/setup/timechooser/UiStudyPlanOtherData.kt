/*
 * Immutable snapshot of chosen weekdays, notification flag and time settings.
 */
package com.pelbeza.android.studyplan.setup.timechooser

import org.threeten.bp.DayOfWeek

data class UiStudyPlanOtherData(val days: Map<DayOfWeek, Boolean>, val notifications: Boolean, val timedata: UiStudyPlanTimeChooser)
