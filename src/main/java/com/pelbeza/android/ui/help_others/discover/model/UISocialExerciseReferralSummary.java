package com.pelbeza.android.ui.help_others.discover.model;

/**
 * The card inviting the user to bring friends, placed among the exercises.
 */
public class UISocialExerciseReferralSummary extends UISocialExerciseSummary {
    public UISocialExerciseReferralSummary() {
        super("referral", null, null, null, null, null, null, null, null, null, 0f, null, 0L);
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
