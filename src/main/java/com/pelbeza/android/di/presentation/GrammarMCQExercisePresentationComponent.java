/*
 * Declares the injection entry point for GrammarMCQExerciseFragment; ExerciseFragmentComponent
 * hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.GrammarMCQExerciseFragment;

public interface GrammarMCQExercisePresentationComponent {

    void inject(GrammarMCQExerciseFragment grammarExerciseFragment);
}
