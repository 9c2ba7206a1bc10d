/*
 * Holds the McGrawHillTestIntroActivity to be injected until build creates its subcomponent.
 * seedInstance must come before build, or build throws.
 */
package com.pelbeza.android.exercises;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentBuilder
    extends ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder {
  private McGrawHillTestIntroActivity seedInstance;

  @Override
  public ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent build() {
    if (seedInstance == null) {
      // A never-seeded builder fails with IllegalStateException naming the activity's canonical
      // name, and no subcomponent is built.
      throw new IllegalStateException(
          McGrawHillTestIntroActivity.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentImpl(
        component, this);
  }

  @Override
  public void seedInstance(McGrawHillTestIntroActivity seedInstance) {
    // Null is rejected immediately with NullPointerException, so build's check only catches a
    // missing call.
    this.seedInstance = Preconditions.checkNotNull(seedInstance);
  }

  DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentBuilder(
      final DaggerExerciseComponent component) {
    this.component = component;
  }

  final DaggerExerciseComponent component;
}
