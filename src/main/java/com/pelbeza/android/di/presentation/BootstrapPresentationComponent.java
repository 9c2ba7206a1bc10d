/*
 * Declares the injection entry point for BootStrapActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.old_ui.BootStrapActivity;

public interface BootstrapPresentationComponent {

    void inject(BootStrapActivity bootStrapActivity);

}
