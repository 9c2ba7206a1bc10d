/*
 * Four data-less states of a day against the weekly target.
 */
package com.pelbeza.android.androidcommon.ui.studyplan;

public enum UiWeeklyTargetDayState {
    NOT_SCHEDULED,
    NOT_STUDIED,
    STUDIED,
    SCHEDULED
}
