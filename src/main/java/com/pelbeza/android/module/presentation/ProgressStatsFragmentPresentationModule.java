/*
 * Exposes the StatsView given at construction, and on each request supplies a new
 * ProgressStatsBackgroundProviderImpl typed as its ProgressStatsBackgroundProvider interface.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.reward.StatsView;
import com.pelbeza.android.ui.progress_stats.ProgressStatsBackgroundProvider;
import com.pelbeza.android.ui.progress_stats.ProgressStatsBackgroundProviderImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStatsFragmentPresentationModule {
    private final StatsView statsView;

    public ProgressStatsFragmentPresentationModule(StatsView statsView) {
        // A null view fails here with NullPointerException, so provideStatsView never returns
        // null.
        Intrinsics.checkNotNullParameter(statsView, "statsView");

        this.statsView = statsView;
    }

    public final StatsView provideStatsView() {
        return statsView;
    }

    public final ProgressStatsBackgroundProvider progressStatsBackgroundProvider() {
        // Needs no inputs; each call creates a separate instance.
        return new ProgressStatsBackgroundProviderImpl();
    }
}
