/*
 * Presents AppComponent's getCourseRepository as a Provider, for use by the activity
 * subcomponent's LoadCourseUseCase factory.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.course.CourseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository
    implements Provider<CourseRepository> {
  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(
      AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public CourseRepository get() {
    // Asks the AppComponent again on each get and keeps nothing. A null repository throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        appComponent.getCourseRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Given once by the parent's initialize and never changed.
   */
  private final AppComponent appComponent;
}
