/*
 * Exposes the CourseView held by a CoursePresentationModule as a Dagger Factory. get,
 * provideInstance and proxyCourseView form a chain that ends in the module's courseView accessor,
 * with no provider lookups along the way.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.course.navigation.CourseView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoursePresentationModule_CourseViewFactory implements Factory<CourseView> {
  private final CoursePresentationModule module;

  public CoursePresentationModule_CourseViewFactory(CoursePresentationModule module) {
    this.module = module;
  }

  @Override public CourseView get() {
    return provideInstance(module);
  }

  public static CourseView provideInstance(CoursePresentationModule module) {
    return proxyCourseView(module);
  }

  public static CoursePresentationModule_CourseViewFactory create(CoursePresentationModule module) {
    return new CoursePresentationModule_CourseViewFactory(module);
  }

  public static CourseView proxyCourseView(CoursePresentationModule instance) {
    // A null view stored in the module surfaces here as a NullPointerException carrying this
    // message, rather than being returned.
    return Preconditions.checkNotNull(instance.courseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
