/*
 * Supplies the DialogueFillGapsFragment entry of the fragment-binding map by returning builders
 * bound to the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$5
    implements Provider<
        ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$5(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent$Builder
      get() {
    // Each call yields an unseeded builder, so one fragment's seed is not reused for another.
    return new DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
