package com.pelbeza.android.data.time;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no members. The DefaultConstructorMarker argument is ignored.
 */
public final class ClockImpl$Companion {
    private ClockImpl$Companion() {
    }

    public ClockImpl$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
