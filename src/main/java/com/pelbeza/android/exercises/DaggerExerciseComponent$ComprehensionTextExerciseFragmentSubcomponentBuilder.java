/*
 * Holds the ComprehensionTextExerciseFragment to be injected until build creates its subcomponent.
 * Call seedInstance first, or build fails with an exception.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentBuilder
    extends ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent$Builder {
  private ComprehensionTextExerciseFragment seedInstance;

  @Override
  public ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent
      build() {
    // Never seeded means IllegalStateException with the fragment's canonical name. No subcomponent
    // is returned.
    if (seedInstance == null) {
      throw new IllegalStateException(
          ComprehensionTextExerciseFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentImpl(
        component, this);
  }

  @Override
  public void seedInstance(ComprehensionTextExerciseFragment seedInstance) {
    // Null is refused right away with NullPointerException, so the stored seed is non-null
    // whenever it has been set.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
