/*
 * Supplies the DialogueListenExerciseFragment entry of the fragment-binding map by returning
 * builders that carry the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$7
    implements Provider<
        ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$7(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent$Builder
      get() {
    // One new builder per request, so no seeded fragment is shared between two injections.
    return new DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
