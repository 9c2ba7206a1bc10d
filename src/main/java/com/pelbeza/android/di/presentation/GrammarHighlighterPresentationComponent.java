/*
 * Declares the injection entry point for GrammarHighlighterExerciseFragment;
 * ExerciseFragmentComponent hands out this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.old_ui.exercise.grammar.GrammarHighlighterExerciseFragment;

public interface GrammarHighlighterPresentationComponent {

    void inject(GrammarHighlighterExerciseFragment highlighterExerciseFragment);

}
