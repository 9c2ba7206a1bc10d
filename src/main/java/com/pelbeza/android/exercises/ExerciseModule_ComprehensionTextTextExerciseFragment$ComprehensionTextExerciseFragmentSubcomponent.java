/*
 * Injector for ComprehensionTextExerciseFragment; its inherited inject method fills that
 * fragment's members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent
        extends AndroidInjector<ComprehensionTextExerciseFragment> {
}
