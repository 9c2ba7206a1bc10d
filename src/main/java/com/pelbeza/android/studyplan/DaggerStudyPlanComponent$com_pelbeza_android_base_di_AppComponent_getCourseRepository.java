/*
 * Exposes the app component's course repository as a javax.inject Provider. Every get delegates to
 * the app component afresh and rejects a null result with NullPointerException carrying the shown
 * message.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.course.CourseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository
    implements Provider<CourseRepository> {
  private final AppComponent appComponent;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public CourseRepository get() {
    return Preconditions.checkNotNull(
        appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
