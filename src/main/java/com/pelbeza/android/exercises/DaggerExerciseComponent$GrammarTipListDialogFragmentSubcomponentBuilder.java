package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;

import dagger.internal.Preconditions;

/**
 * Holds the GrammarTipListDialogFragment to inject until build creates its subcomponent.
 * seedInstance must be called first.
 */
final class DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentBuilder
    extends ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent$Builder {
  private GrammarTipListDialogFragment seedInstance;

  @Override
  public ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent
      build() {
    // An unseeded build throws IllegalStateException naming the fragment's canonical name.
    if (seedInstance == null) {
      throw new IllegalStateException(
          GrammarTipListDialogFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentImpl(
        component, this);
  }

  @Override
  public void seedInstance(GrammarTipListDialogFragment seedInstance) {
    // Null throws NullPointerException at once, so a stored seed is non-null.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
