/*
 * Builder for the subcomponent that injects a GrammarTipExerciseFragment; AndroidInjector.Builder
 * seeds the instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<GrammarTipExerciseFragment> {

}
