/*
 * Enumerates five weekly challenge types, among them photo of the week, speak and answer, plus
 * DEFAULT.
 */
package com.pelbeza.android.ui_model.weekly_challenges;

public enum UIWeeklyType {
    PHOTO_OF_THE_WEEK,
    TRANLATE,
    SPEAK,
    ANSWER,
    DEFAULT
}
