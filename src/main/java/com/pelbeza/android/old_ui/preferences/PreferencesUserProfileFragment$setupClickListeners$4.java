/*
 * Click handler for the interface language row; the navigator opens the language editor, receiving
 * the fragment itself rather than its activity.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$4 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.mNavigator.openEditInterfaceLanguageScreen(fragment);
    }

    PreferencesUserProfileFragment$setupClickListeners$4(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
