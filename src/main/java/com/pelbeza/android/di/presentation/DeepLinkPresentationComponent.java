/*
 * Declares the injection entry point for DeepLinkActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.deep_link.DeepLinkActivity;

public interface DeepLinkPresentationComponent {

    void inject(DeepLinkActivity deepLinkActivity);

}
