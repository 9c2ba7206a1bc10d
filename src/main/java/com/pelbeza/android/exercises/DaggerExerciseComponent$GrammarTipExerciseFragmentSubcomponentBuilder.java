package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;

import dagger.internal.Preconditions;

/**
 * Holds the GrammarTipExerciseFragment to inject until build makes its subcomponent. build fails
 * unless seedInstance ran first.
 */
final class DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentBuilder
    extends ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent$Builder {
  private GrammarTipExerciseFragment seedInstance;

  @Override
  public ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent build() {
    // A missing seed throws IllegalStateException naming the fragment class, and no subcomponent
    // is built.
    if (seedInstance == null) {
      throw new IllegalStateException(
          GrammarTipExerciseFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(GrammarTipExerciseFragment seedInstance) {
    // Null throws NullPointerException immediately, so build's check covers only the never-seeded
    // case.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
