/*
 * Smooth scroller that moves to a target position at a density-scaled speed and aligns the target
 * with the start edge.
 */
package com.pelbeza.android.base_ui.listeners;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionScroller extends LinearSmoothScroller {
    public ScrollToPositionScroller(RecyclerView recyclerView, Context context) {
        super(context);
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Milliseconds per pixel: at 480 dpi this gives 0.1 ms, so a 1000 px scroll takes about
        // 100 ms.
        return 48.0f / ((float) displayMetrics.densityDpi);
    }

    public int getVerticalSnapPreference() {
        return -1;
    }
}
