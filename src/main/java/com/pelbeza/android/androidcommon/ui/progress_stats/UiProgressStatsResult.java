/*
 * Stateless abstract base for progress-stats results; the marker constructor ignores its argument
 * and delegates.
 */
package com.pelbeza.android.androidcommon.ui.progress_stats;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiProgressStatsResult {
    protected UiProgressStatsResult() {
    }

    public UiProgressStatsResult(DefaultConstructorMarker marker) {
        this();
    }
}
