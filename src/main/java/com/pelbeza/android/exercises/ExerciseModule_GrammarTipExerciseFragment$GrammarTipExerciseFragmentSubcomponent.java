/*
 * Injector for GrammarTipExerciseFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent
        extends AndroidInjector<GrammarTipExerciseFragment> {
}
