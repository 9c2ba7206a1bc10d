package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;

import unnamed.InjectorBuilder;

/**
 * Builder for the injector that fills ShowEntityExerciseFragment.
 */
public abstract class ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder
        extends InjectorBuilder<ShowEntityExerciseFragment> {

}
