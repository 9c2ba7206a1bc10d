/*
 * Turns the app component's getStudyPlanRepository method into a javax.inject Provider. Each get
 * re-queries the app component and fails with NullPointerException and the shown message if null
 * comes back.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository
    implements Provider<StudyPlanRepository> {
  private final AppComponent appComponent;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public StudyPlanRepository get() {
    return Preconditions.checkNotNull(
        appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
