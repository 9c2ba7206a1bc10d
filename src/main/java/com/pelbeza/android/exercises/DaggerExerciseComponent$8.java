/*
 * Supplies the GrammarTipListDialogFragment entry of the fragment-binding map by returning
 * builders tied to the parent component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$8
    implements Provider<
        ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$8(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent$Builder
      get() {
    // A new builder every call, keeping each dialog's seed apart from the others.
    return new DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentBuilder(component);
  }

  final DaggerExerciseComponent component;
}
