package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;

import dagger.internal.Preconditions;

/**
 * Holds the DialogueListenExerciseFragment to inject until build makes its subcomponent.
 * seedInstance has to be called first, or build throws.
 */
final class DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentBuilder
    extends ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent$Builder {
  private DialogueListenExerciseFragment seedInstance;

  @Override
  public ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent
      build() {
    // An unseeded builder produces IllegalStateException naming DialogueListenExerciseFragment's
    // canonical name, not a subcomponent.
    if (seedInstance == null) {
      throw new IllegalStateException(
          DialogueListenExerciseFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentImpl(
        component, this);
  }

  @Override
  public void seedInstance(DialogueListenExerciseFragment seedInstance) {
    // Null is refused immediately with NullPointerException. The null check in build therefore
    // only catches a seed that was never set.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
