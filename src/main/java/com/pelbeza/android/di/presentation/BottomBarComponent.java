/*
 * Declares the injection entry point for BottomBarActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.bottombar.BottomBarActivity;

public interface BottomBarComponent {

    void inject(BottomBarActivity activity);
}
