/*
 * Empty companion for the Google sign-in helper; it holds no state, and its only public
 * constructor takes a marker argument and delegates to the private one.
 */
package com.pelbeza.android.ui.loginregister.google;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoogleSessionOpenerHelper$Companion {
    private GoogleSessionOpenerHelper$Companion() {
    }

    public GoogleSessionOpenerHelper$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
