/*
 * Declares the injection entry point for GrammarGapsTableExerciseFragment;
 * ExerciseFragmentComponent hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsTableExerciseFragment;

public interface GrammarGapsTableExercisePresentationComponent {

    void inject(GrammarGapsTableExerciseFragment grammarGapsTableExerciseFragment);
}
