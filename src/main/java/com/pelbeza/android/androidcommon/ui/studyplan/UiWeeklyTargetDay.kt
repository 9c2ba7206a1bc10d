/*
 * Bundles a day's label, its target state and whether it is today.
 */
package com.pelbeza.android.androidcommon.ui.studyplan

import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState

data class UiWeeklyTargetDay(
    val name: String,
    val state: UiWeeklyTargetDayState,
    val isToday: Boolean
)
