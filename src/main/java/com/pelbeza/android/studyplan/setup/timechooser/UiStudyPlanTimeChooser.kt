/*
 * Immutable time of day and minutes per day; changes replace it via copy.
 */
package com.pelbeza.android.studyplan.setup.timechooser

import org.threeten.bp.LocalTime

data class UiStudyPlanTimeChooser(val time: LocalTime, val minutesPerDay: Int)
