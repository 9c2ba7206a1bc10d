/*
 * Supplies the McGrawHillTestIntroActivity entry of the activity-binding map by handing out
 * subcomponent builders tied to the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$1
    implements Provider<
        ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder> {
  DaggerExerciseComponent$1(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder
      get() {
    // Each call returns a new builder, so a seed set for one activity is never carried into the
    // next request.
    return new DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
