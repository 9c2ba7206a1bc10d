/*
 * Declares the injection entry point for PlacementChooserActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.placement_test.PlacementChooserActivity;

public interface PlacementChooserPresentationComponent {

    void inject(PlacementChooserActivity placementChooserActivity);

}
