package com.pelbeza.android.studyplan.setup;

/**
 * Identifies the steps of the study plan setup.
 */
public enum StudyPlanStep {
    /**
     * Ordinals follow declaration order, so reordering changes any stored or compared ordinal.
     */
    CHOOSE_MOTIVATION,
    CHOOSE_LEVEL,
    CHOOSE_TIME,
    GENERATION,
    SUMMARY
}
