/*
 * Creates profile preferences fragments; newInstance rejects a null listener and hands it to the
 * fragment for its logout, voucher and profile-loaded callbacks.
 */
package com.pelbeza.android.old_ui.preferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesUserProfileFragment$Companion {
    private PreferencesUserProfileFragment$Companion() {
    }

    public PreferencesUserProfileFragment$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final PreferencesUserProfileFragment newInstance(PreferencesUserProfileFragment.PreferencesProfileListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        PreferencesUserProfileFragment fragment = new PreferencesUserProfileFragment();
        // The listener is set on the field, not in arguments, so an instance the framework
        // recreates starts with no listener.
        fragment.listener = listener;
        return fragment;
    }
}
