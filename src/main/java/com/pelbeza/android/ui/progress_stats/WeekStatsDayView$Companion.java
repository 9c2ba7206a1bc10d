/*
 * Empty companion for WeekStatsDayView; the marker constructor lets the owning class create its
 * one instance even though the no-argument constructor is private.
 */
package com.pelbeza.android.ui.progress_stats;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeekStatsDayView$Companion {
    private WeekStatsDayView$Companion() {
    }

    public WeekStatsDayView$Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
