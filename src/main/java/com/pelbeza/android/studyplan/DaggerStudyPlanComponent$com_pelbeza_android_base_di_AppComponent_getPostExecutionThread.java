/*
 * Wraps the app component's getPostExecutionThread as a javax.inject Provider. Nothing is cached:
 * each get calls the app component again and throws NullPointerException with the shown message on
 * null.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.PostExecutionThread;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread
    implements Provider<PostExecutionThread> {
  private final AppComponent appComponent;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public PostExecutionThread get() {
    return Preconditions.checkNotNull(
        appComponent.getPostExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }
}
