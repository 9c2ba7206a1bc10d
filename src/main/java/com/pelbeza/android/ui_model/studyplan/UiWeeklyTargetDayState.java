/*
 * Enumerates seven display states for a day in a weekly study target.
 */
package com.pelbeza.android.ui_model.studyplan;

public enum UiWeeklyTargetDayState {
    NOT_SCHEDULED,
    NOT_STUDIED,
    STUDIED,
    IN_PROGRESS,
    SCHEDULED,
    COMPLETED,
    TODAY_WITH_PROGRESS
}
