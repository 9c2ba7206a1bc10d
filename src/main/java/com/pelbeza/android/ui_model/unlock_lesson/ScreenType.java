/*
 * Enumerates four screen variants around daily and locked lessons.
 */
package com.pelbeza.android.ui_model.unlock_lesson;

public enum ScreenType {
    DAILY_LESSON_COMPLETE,
    NO_DAILY_LESSON,
    LOCKED_LESSON_PAYWALL,
    LESSON_UNLOCKED_BOTTOM_SHEET
}
