/*
 * Keeps one Navigator in a static field shared by the whole process. initNavigator must run before
 * navigate, which otherwise throws Kotlin's UninitializedPropertyAccessException instead of
 * returning null.
 */
package com.pelbeza.android.androidcommon.navigation;

import com.pelbeza.android.androidcommon.ui.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationProvider {
    private static Navigator navigator;

    public static final void initNavigator(Navigator nav) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        navigator = nav;
    }

    public static final Navigator navigate() {
        Navigator navigator2 = navigator;
        if (navigator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator2;
    }
}
