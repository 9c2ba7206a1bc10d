/*
 * Injector for DialogueListenExerciseFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent
        extends AndroidInjector<DialogueListenExerciseFragment> {
}
