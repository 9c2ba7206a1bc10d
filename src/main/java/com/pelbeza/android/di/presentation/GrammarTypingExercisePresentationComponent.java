/*
 * Declares the injection entry point for GrammarTypingExerciseFragment; ExerciseFragmentComponent
 * hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.GrammarTypingExerciseFragment;

public interface GrammarTypingExercisePresentationComponent {

    void inject(GrammarTypingExerciseFragment grammarExerciseFragment);

}
