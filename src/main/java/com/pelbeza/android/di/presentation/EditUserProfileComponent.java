/*
 * Declares the injection entry point for PreferencesUserProfileActivity;
 * CrownActionBarPresentationComponent hands it out.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;

public interface EditUserProfileComponent {
    void inject(PreferencesUserProfileActivity activity);
}
