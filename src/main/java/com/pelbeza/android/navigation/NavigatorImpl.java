/*
 * A final navigator that inherits every screen launch from BaseNavigator and fills in the six
 * Navigator methods BaseNavigator leaves out. Every one of these six rejects the call: it
 * null-checks from and then throws IllegalStateException, so no screen ever opens.
 */
package com.pelbeza.android.navigation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorImpl extends BaseNavigator {
    /**
     * The null check runs first, so a null from throws the parameter error instead of the
     * IllegalStateException; calling toString on the literal returns the same message.
     */
    @Override
    public void openDebugOptionsScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openDebugOptionsScreen don't work on release builds".toString());
    }

    @Override
    public void openExerciseChooserScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openExerciseChooserScreen don't work on release builds".toString());
    }

    @Override
    public void openExercisesCatalogScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openExercisesCatalogScreen don't work on release builds".toString());
    }

    @Override
    public void openProfileChooserScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openProfileChooserScreen don't work on release builds".toString());
    }

    @Override
    public void openStagingProductionSwitcherScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openStagingProductionSwitcherScreen don't work on release builds".toString());
    }

    @Override
    public void openAbTestScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        throw new IllegalStateException("openAbTestScreen don't work on release builds".toString());
    }
}
