/*
 * Declares the injection entry point for PlacementTestActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;

public interface PlacementTestPresentationComponent {


    void inject(PlacementTestActivity placementTestActivity);

}
