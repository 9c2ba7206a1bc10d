/*
 * Declares the injection entry point for PreferencesUserProfileFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileFragment;

public interface EditUserProfilePresentationComponent {

    void inject(PreferencesUserProfileFragment preferencesUserProfileFragment);

}
