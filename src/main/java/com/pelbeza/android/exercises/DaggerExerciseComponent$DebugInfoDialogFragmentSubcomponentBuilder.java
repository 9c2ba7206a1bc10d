/*
 * Collects the fragment to inject and the module that makes its presenter, then builds the
 * subcomponent. Both fields are package-private because the subcomponent copies them during its
 * own setup.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;
import com.pelbeza.android.exercises.dialog.DebugInfoFragmentModule;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentBuilder
    extends ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent$Builder {
  DebugInfoFragmentModule debugInfoFragmentModule;

  DebugInfoDialogFragment debugInfoDialogFragment;

  @Override
  public ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent build() {
    // When no module was assigned, build creates a default DebugInfoFragmentModule, so the
    // subcomponent never receives a null module. This runs before the seed check, so an unseeded
    // build still creates the module and then throws.
    if (debugInfoFragmentModule == null) {
      this.debugInfoFragmentModule = new DebugInfoFragmentModule();
    }
    if (debugInfoDialogFragment == null) {
      // A missing fragment fails with IllegalStateException naming DebugInfoDialogFragment's
      // canonical name.
      throw new IllegalStateException(
          DebugInfoDialogFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(DebugInfoDialogFragment debugInfoDialogFragment) {
    // Null throws NullPointerException at once, so a seeded builder always holds a non-null
    // fragment.
    this.debugInfoDialogFragment = Preconditions.checkNotNull(debugInfoDialogFragment);
  }

  DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
