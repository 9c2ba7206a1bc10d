/*
 * Supplies the ActivityDownloadDialogFragment entry of the fragment-binding map by returning
 * builders that share the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$2
    implements Provider<
        ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$2(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder
      get() {
    // A new builder on every call, so two dialogs being injected never share one builder's seeded
    // fragment.
    return new DaggerExerciseComponent$ActivityDownloadDialogFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
