/*
 * Supplies the ComprehensionTextExerciseFragment entry of the fragment-binding map through the
 * module type named ComprehensionTextTextExerciseFragment, returning builders bound to the parent
 * component.
 */
package com.pelbeza.android.exercises;

import javax.inject.Provider;

class DaggerExerciseComponent$6
    implements Provider<
        ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent$Builder> {
  DaggerExerciseComponent$6(DaggerExerciseComponent component) {
    this.component = component;
  }

  @Override
  public ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent$Builder
      get() {
    // A fresh builder on each call, so seeds stay separate per fragment.
    return new DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentBuilder(
        component);
  }

  final DaggerExerciseComponent component;
}
