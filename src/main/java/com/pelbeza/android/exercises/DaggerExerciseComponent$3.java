/*
 * Supplies the DebugInfoDialogFragment entry of the fragment-binding map by returning builders
 * bound to the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$3
    implements Provider<
        ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$3(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent$Builder get() {
    // Fresh per call, so each builder starts with no module and no seeded fragment.
    return new DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
