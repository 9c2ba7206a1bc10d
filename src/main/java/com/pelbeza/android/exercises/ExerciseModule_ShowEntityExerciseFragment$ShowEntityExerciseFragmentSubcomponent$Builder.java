/*
 * Builder for the subcomponent that injects a ShowEntityExerciseFragment; AndroidInjector.Builder
 * seeds the fragment instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<ShowEntityExerciseFragment> {

}
