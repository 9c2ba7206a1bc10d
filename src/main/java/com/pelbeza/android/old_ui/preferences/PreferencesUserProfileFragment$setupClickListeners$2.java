/*
 * Click handler for the choose-avatar row; openAvatarChooser starts the picker for a result that
 * onActivityResult later routes to the upload.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$2 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.openAvatarChooser();
    }

    PreferencesUserProfileFragment$setupClickListeners$2(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
