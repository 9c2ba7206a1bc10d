/*
 * Declares the injection entry point for PhraseBuilderExerciseFragment; ExerciseFragmentComponent
 * hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.PhraseBuilderExerciseFragment;

public interface PhraseBuilderExercisePresentationComponent {

    void inject(PhraseBuilderExerciseFragment phraseBuilderExerciseFragment);

}
