/*
 * Pairs the two answer choices of a true-or-false question with their boolean value.
 */
package com.pelbeza.android.ui_model.exercises;

public enum TrueFalseAnswer {
    TRUE(true),
    FALSE(false);

    public final boolean value;

    private TrueFalseAnswer(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
