/*
 * Declares the injection entry point for SocialLanguageFilterFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterFragment;

public interface SocialLanguageFilterPresentationComponent {

    void inject(SocialLanguageFilterFragment socialLanguageFilterFragment);
}
