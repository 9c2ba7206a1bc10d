/*
 * Holds nothing; the public constructor that takes the Kotlin default-constructor marker only
 * forwards to the private one.
 */
package com.pelbeza.android.ui.newnavigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScrollableLayoutManager$Companion {
    private ScrollableLayoutManager$Companion() {
    }

    public ScrollableLayoutManager$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
