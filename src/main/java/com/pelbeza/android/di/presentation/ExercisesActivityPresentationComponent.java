/*
 * Declares the injection entry point for ExercisesActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.ExercisesActivity;

public interface ExercisesActivityPresentationComponent {

    void inject(ExercisesActivity exercisesActivity);
}
