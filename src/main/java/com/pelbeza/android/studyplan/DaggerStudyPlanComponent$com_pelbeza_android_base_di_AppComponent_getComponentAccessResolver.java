/*
 * Adapts the app component's getComponentAccessResolver method to a javax.inject Provider. Each
 * get call asks the app component again and throws NullPointerException with the shown message if
 * the result is null.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver
    implements Provider<ComponentAccessResolver> {
  private final AppComponent appComponent;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ComponentAccessResolver get() {
    return Preconditions.checkNotNull(
        appComponent.getComponentAccessResolver(),
        "Cannot return null from a non-@Nullable component method");
  }
}
