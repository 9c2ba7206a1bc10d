/*
 * Presents the app component's user repository as a javax.inject Provider. Each get call goes back
 * to the app component and throws NullPointerException with the shown message when it returns
 * null.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository
    implements Provider<UserRepository> {
  private final AppComponent appComponent;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
