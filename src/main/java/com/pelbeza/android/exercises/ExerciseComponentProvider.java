/*
 * Gives callers the ExerciseComponent without exposing where it is built.
 */
package com.pelbeza.android.exercises;

public interface ExerciseComponentProvider {

    ExerciseComponent getExerciseComponent();
}
