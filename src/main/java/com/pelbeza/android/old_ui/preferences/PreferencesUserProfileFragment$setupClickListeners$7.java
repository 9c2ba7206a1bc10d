/*
 * Click handler for the placement test row; openPlacementTestDisclaimer opens the disclaimer for
 * the session's last learning language, keeping the back stack.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$7 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.openPlacementTestDisclaimer();
    }

    PreferencesUserProfileFragment$setupClickListeners$7(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
