/*
 * Declares the injection entry point for UnitDetailActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.newnavigation.UnitDetailActivity;

public interface UnitDetailPresentationComponent {

    void inject(UnitDetailActivity activity);

}
