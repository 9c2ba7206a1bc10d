/*
 * Enumerates three states of a past study plan day: completed, partially completed and not
 * studied.
 */
package com.pelbeza.android.ui_model.studyplan;

public enum UiStudyPlanHistoryDayStatus {
    COMPLETED,
    PARTIALLY_COMPLETED,
    NOT_STUDIED
}
