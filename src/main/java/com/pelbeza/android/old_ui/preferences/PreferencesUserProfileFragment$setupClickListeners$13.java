/*
 * Click handler for the redeem-voucher row, forwarding the click to the listener given to
 * newInstance.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$13 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        PreferencesUserProfileFragment.PreferencesProfileListener listener = fragment.listener;
        // The fragment clears the listener in onDetach, so a late click does nothing.
        if (listener != null) {
            listener.onSendVoucherCodeOptionClicked();
        }
    }

    PreferencesUserProfileFragment$setupClickListeners$13(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
