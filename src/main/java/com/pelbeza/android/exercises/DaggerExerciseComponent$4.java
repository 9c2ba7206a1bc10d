/*
 * Supplies the ShowEntityExerciseFragment entry of the fragment-binding map by creating builders
 * that hold the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$4
    implements Provider<
        ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$4(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder
      get() {
    // New builder each time; its seeded fragment later becomes the fragment that the presenter is
    // bound to.
    return new DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
