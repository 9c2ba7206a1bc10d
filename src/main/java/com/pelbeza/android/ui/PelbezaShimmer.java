/*
 * Starts and stops the shimmer on a fixed group of layouts together. Before starting, each layout
 * is set to a one-second cycle at half base alpha.
 */
package com.pelbeza.android.ui;

import com.facebook.shimmer.ShimmerFrameLayout;

public class PelbezaShimmer {

    private final ShimmerFrameLayout[] shimmerLayouts;

    public PelbezaShimmer(ShimmerFrameLayout[] shimmerLayouts) {
        this.shimmerLayouts = shimmerLayouts;
    }

    public void start() {
        for (ShimmerFrameLayout shimmerLayout : shimmerLayouts) {
            // The duration is in milliseconds, and these settings are applied again on every call
            // to start.
            shimmerLayout.setDuration(1000);
            shimmerLayout.setBaseAlpha(0.5f);
            shimmerLayout.startShimmerAnimation();
        }
    }

    public void stop() {
        for (ShimmerFrameLayout shimmerLayout : shimmerLayouts) {
            shimmerLayout.stopShimmerAnimation();
        }
    }
}
