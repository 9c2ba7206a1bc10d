/*
 * Injector for ShowEntityExerciseFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent
        extends AndroidInjector<ShowEntityExerciseFragment> {
}
