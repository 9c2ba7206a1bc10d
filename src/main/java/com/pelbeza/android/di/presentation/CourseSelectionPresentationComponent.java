/*
 * Declares the injection entry point for CourseSelectionActivity;
 * CrownActionBarPresentationComponent hands it out.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.languages.CourseSelectionActivity;

public interface CourseSelectionPresentationComponent {

    void inject(CourseSelectionActivity courseSelectionActivity);
}
