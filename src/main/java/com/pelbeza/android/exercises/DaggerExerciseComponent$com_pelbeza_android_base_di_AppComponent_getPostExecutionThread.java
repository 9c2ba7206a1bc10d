/*
 * Presents AppComponent's getPostExecutionThread as a Provider, passed to the LoadCourseUseCase
 * factory by the activity subcomponent.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.PostExecutionThread;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread
    implements Provider<PostExecutionThread> {
  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PostExecutionThread get() {
    // No caching: each get repeats the getter call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getPostExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The AppComponent from the builder, fixed for this provider's lifetime.
   */
  private final AppComponent appComponent;
}
