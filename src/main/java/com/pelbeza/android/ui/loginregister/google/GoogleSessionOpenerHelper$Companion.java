package com.pelbeza.android.ui.loginregister.google;

import unnamed.ConstructorMarker;

/**
 * Has no members of its own. The ConstructorMarker overload only delegates to the private
 * constructor.
 */
public final class GoogleSessionOpenerHelper$Companion {
    private GoogleSessionOpenerHelper$Companion() {
    }

    public GoogleSessionOpenerHelper$Companion(ConstructorMarker marker) {
        this();
    }
}
