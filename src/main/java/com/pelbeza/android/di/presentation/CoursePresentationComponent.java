/*
 * Declares the injection entry point for CourseFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.CourseFragment;

public interface CoursePresentationComponent {

    void inject(CourseFragment courseFragment);
}
