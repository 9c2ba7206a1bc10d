/*
 * Builder for the subcomponent that injects a ComprehensionTextExerciseFragment;
 * AndroidInjector.Builder seeds the fragment instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<ComprehensionTextExerciseFragment> {

}
