package com.pelbeza.android.ui.newnavigation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import unnamed.LinearSmoothScroller;
import unnamed.NullChecks;

public final class ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1 extends LinearSmoothScroller {
    final RecyclerView  recyclerView;

        ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1(RecyclerView recyclerView, Context context) {
            super(context);
            this.recyclerView = recyclerView;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            NullChecks.n(displayMetrics, "displayMetrics");
            // Milliseconds per pixel: at 480 dpi, 48/480 = 0.1, so 1,000 px takes 100 ms.
            return 48.0f / ((float) displayMetrics.densityDpi);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 is SNAP_TO_START: the target's top lines up with the list's top.
            return -1;
        }
    }
