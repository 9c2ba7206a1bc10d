/*
 * Declares the injection entry point for SocialDetailsFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;

public interface SocialDetailsPresentationComponent {

    void inject(SocialDetailsFragment socialDetailsFragment);

}
