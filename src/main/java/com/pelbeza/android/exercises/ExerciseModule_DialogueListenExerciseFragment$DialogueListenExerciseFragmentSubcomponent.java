package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;

import unnamed.Injector;

/**
 * Injector for DialogueListenExerciseFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent
        extends Injector<DialogueListenExerciseFragment> {
}
