package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;

import dagger.internal.Preconditions;

/**
 * Holds the DialogueFillGapsFragment for its subcomponent. The field is package-private because
 * the subcomponent reads it to build the fill-gaps presenter.
 */
final class DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentBuilder
    extends ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent$Builder {
  DialogueFillGapsFragment dialogueFillGapsFragment;

  @Override
  public ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent build() {
    // If seedInstance was never called, this throws IllegalStateException naming the fragment
    // class and builds nothing.
    if (dialogueFillGapsFragment == null) {
      throw new IllegalStateException(
          DialogueFillGapsFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(DialogueFillGapsFragment dialogueFillGapsFragment) {
    // Rejects null with NullPointerException, so the subcomponent receives a non-null fragment.
    this.dialogueFillGapsFragment = Preconditions.checkNotNull(dialogueFillGapsFragment);
  }

  DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
