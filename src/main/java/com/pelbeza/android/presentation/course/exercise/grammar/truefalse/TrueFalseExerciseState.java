/*
 * Serializable holder for a true/false exercise's user answer, where null means not yet answered,
 * plus a flag marking the state as restored.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.truefalse;

import java.io.Serializable;

public class TrueFalseExerciseState implements Serializable {

    private Boolean userAnswer;
    private boolean mRestored;

    public Boolean getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(Boolean userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * The flag can be set here but never cleared.
     */
    public void setStateRestored() {
        mRestored = true;
    }

    public boolean isRestored() {
        return mRestored;
    }
}
