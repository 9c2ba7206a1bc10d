/*
 * Collects the AppComponent that the exercise component depends on. appComponent must be given a
 * non-null value before build, or build throws IllegalStateException.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerExerciseComponent$Builder {
  AppComponent appComponent;

  DaggerExerciseComponent$Builder() {}

  public ExerciseComponent build() {
    if (appComponent == null) {
      // The message names the missing dependency's class, such as AppComponent's canonical name
      // followed by "must be set".
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerExerciseComponent(this);
  }

  public DaggerExerciseComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    // Returns itself so calls can chain, as in builder().appComponent(app).build().
    return this;
  }
}
