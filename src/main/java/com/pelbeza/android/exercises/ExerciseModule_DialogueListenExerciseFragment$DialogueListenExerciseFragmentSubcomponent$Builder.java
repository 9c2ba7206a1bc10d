/*
 * Builder for the subcomponent that injects a DialogueListenExerciseFragment;
 * AndroidInjector.Builder seeds the fragment instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<DialogueListenExerciseFragment> {

}
