/*
 * Declares the injection entry point for GrammarGapsSentenceExerciseFragment;
 * ExerciseFragmentComponent hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsSentenceExerciseFragment;

public interface GrammarGapsSentenceExercisePresentationComponent {

    void inject(GrammarGapsSentenceExerciseFragment sentenceExerciseFragment);

}
