package com.pelbeza.android.data.time;

import unnamed.ConstructorMarker;

/**
 * Holds no members. The ConstructorMarker argument is ignored.
 */
public final class ClockImpl$Companion {
    private ClockImpl$Companion() {
    }

    public ClockImpl$Companion(ConstructorMarker constructorMarker) {
        this();
    }
}
