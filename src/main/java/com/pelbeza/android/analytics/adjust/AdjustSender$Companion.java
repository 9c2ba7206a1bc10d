/*
 * Holds no state; the public constructor takes a Kotlin marker argument only to reach the private
 * one.
 */
package com.pelbeza.android.analytics.adjust;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdjustSender$Companion {
    private AdjustSender$Companion() {
    }

    public AdjustSender$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
