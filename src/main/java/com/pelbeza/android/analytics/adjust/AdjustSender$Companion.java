package com.pelbeza.android.analytics.adjust;

import unnamed.ConstructorMarker;

/**
 * Holds no members. The marker constructor only delegates, so passing null to it is harmless.
 */
public final class AdjustSender$Companion {
    private AdjustSender$Companion() {
    }

    public AdjustSender$Companion(ConstructorMarker marker) {
        this();
    }
}
