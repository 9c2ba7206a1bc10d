/*
 * Smooth scroller that moves at a fixed, density-scaled speed and stops with the target item
 * aligned to the list's top.
 */
package com.pelbeza.android.ui.newnavigation;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1 extends LinearSmoothScroller {
    final RecyclerView  recyclerView;

        ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1(RecyclerView recyclerView, Context context) {
            super(context);
            this.recyclerView = recyclerView;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
            return 48.0f / ((float) displayMetrics.densityDpi);
        }

        @Override
        public int getVerticalSnapPreference() {
            return -1;
        }
    }
