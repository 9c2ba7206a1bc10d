/*
 * Presents AppComponent's getUserRepository as a Provider, one of four handed to
 * LoadCourseUseCase_Factory.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository
    implements Provider<UserRepository> {
  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public UserRepository get() {
    // Each get calls the getter anew. A null repository fails at once with NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Set by the constructor from the parent's AppComponent and final afterwards.
   */
  private final AppComponent appComponent;
}
