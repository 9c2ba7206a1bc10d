package com.pelbeza.android.ui.help_others.discover.model;

/**
 * The card that stands in a slot still loading.
 */
public class UISocialExerciseNullSummary extends UISocialExerciseSummary {
    public UISocialExerciseNullSummary() {
        super(null, null, null, null, null, null, null, null, null, null, 0f, null, 0L);
    }
}
