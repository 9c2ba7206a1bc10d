/*
 * Presents AppComponent's getComponentAccessResolver as a Provider. The parent hands it to
 * LoadCourseUseCase_Factory.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver
    implements Provider<ComponentAccessResolver> {
  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ComponentAccessResolver get() {
    // Calls the getter on every get, with no caching. A null result throws NullPointerException
    // with the non-@Nullable message.
    return Preconditions.checkNotNull(
        appComponent.getComponentAccessResolver(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Set in the constructor from the builder's AppComponent. It is the only source of values.
   */
  private final AppComponent appComponent;
}
