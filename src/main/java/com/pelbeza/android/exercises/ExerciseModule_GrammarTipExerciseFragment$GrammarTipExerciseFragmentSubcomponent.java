package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;

import unnamed.Injector;

/**
 * Injector for GrammarTipExerciseFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent
        extends Injector<GrammarTipExerciseFragment> {
}
