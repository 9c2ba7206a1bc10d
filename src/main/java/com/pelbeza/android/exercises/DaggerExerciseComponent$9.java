/*
 * Supplies the GrammarTipExerciseFragment entry of the fragment-binding map by returning builders
 * tied to the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$9
    implements Provider<
        ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$9(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent$Builder
      get() {
    // Each call starts an unseeded builder, so seeds are not shared across injections.
    return new DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
