/*
 * Holds the dialog fragment to be injected and turns it into a subcomponent. seedInstance has to
 * be called before build, or build fails.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$ActivityDownloadDialogFragmentSubcomponentBuilder
    extends ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder {
  private ActivityDownloadDialogFragment seedInstance;

  @Override
  public ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent
      build() {
    // An unseeded builder fails here with an IllegalStateException that names the fragment class,
    // so no subcomponent is created without a target.
    if (seedInstance == null) {
      throw new IllegalStateException(
          ActivityDownloadDialogFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$ActivityDownloadDialogFragmentSubcomponentImpl(
        component, this);
  }

  @Override
  public void seedInstance(ActivityDownloadDialogFragment seedInstance) {
    // A null argument throws NullPointerException at once, so the check in build only catches a
    // seedInstance that was never called.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$ActivityDownloadDialogFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
