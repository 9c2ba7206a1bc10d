package com.pelbeza.android.exercises;

import com.pelbeza.android.androidcommon.ui.exercise.UIExerciseScoreValue;

/**
 * Screen contract for exercise progress. Exercises are identified by id, and answers and
 * completion both carry a score.
 */
public interface ExercisesCompletedView {

    void setShowingExercise(String exerciseId);

    void onExerciseFinished(String exerciseId, UIExerciseScoreValue scoreValue);

    void onExerciseAnswered(String exerciseId, UIExerciseScoreValue scoreValue);

    void updateShowRecapButtonVisibility(boolean visible);

    /**
     * Takes only correctness, not an exercise id.
     */
    void updateProgress(boolean isCorrect);
}
