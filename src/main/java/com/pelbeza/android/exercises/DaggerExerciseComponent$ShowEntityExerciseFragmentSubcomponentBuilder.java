/*
 * Holds the ShowEntityExerciseFragment to inject. The field is package-private because the
 * subcomponent copies it for the entity presenter.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentBuilder
    extends ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder {
  ShowEntityExerciseFragment showEntityExerciseFragment;

  @Override
  public ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent build() {
    // An unseeded builder throws IllegalStateException naming ShowEntityExerciseFragment's
    // canonical name, and no subcomponent is returned.
    if (showEntityExerciseFragment == null) {
      throw new IllegalStateException(
          ShowEntityExerciseFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(ShowEntityExerciseFragment showEntityExerciseFragment) {
    // Null throws NullPointerException straight away, so the copied fragment is non-null.
    this.showEntityExerciseFragment = Preconditions.checkNotNull(showEntityExerciseFragment);
  }

  DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
