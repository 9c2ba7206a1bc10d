/*
 * Callback that opens an exercise's details page from its identifier.
 */
package com.pelbeza.android.presentation.navigation;

public interface OpenExerciseDetailsCallback {

    void openExerciseDetails(String exerciseId);
}
