/*
 * Enumerates three study plan path options: beginner, placement test, or choose.
 */
package com.pelbeza.android.ui_model.studyplan;

public enum UiPathType {
    BEGINNER,
    PLACEMENT_TEST,
    CHOOSE
}
