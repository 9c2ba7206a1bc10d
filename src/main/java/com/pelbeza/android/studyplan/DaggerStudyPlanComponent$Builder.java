/*
 * Collects the app-level component that the study plan component depends on. It builds the study
 * plan component once that app component is set.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStudyPlanComponent$Builder {
  AppComponent appComponent;

  DaggerStudyPlanComponent$Builder() {
  }

  public StudyPlanComponent build() {
    // The app component is required: calling build before appComponent fails here with
    // IllegalStateException, rather than with a null later.
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerStudyPlanComponent(this);
  }

  public DaggerStudyPlanComponent$Builder appComponent(final AppComponent appComponent) {
    // A null argument is rejected immediately, so build only ever sees an unset or a non-null
    // value.
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
