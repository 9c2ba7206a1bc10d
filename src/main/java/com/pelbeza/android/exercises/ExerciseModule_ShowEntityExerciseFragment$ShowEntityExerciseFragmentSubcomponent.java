package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;

import unnamed.Injector;

/**
 * Injector for ShowEntityExerciseFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent
        extends Injector<ShowEntityExerciseFragment> {
}
