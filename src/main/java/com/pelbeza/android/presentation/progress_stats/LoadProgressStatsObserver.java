/*
 * Turns the outcome of a progress-stats load into calls on the stats view. Success fills the UI
 * with the loaded stats and study plan, and failure leads to the reward screen.
 */
package com.pelbeza.android.presentation.progress_stats;

import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.progress.LoadProgressStatsUseCase;
import com.pelbeza.android.presentation.reward.StatsView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadProgressStatsObserver extends BaseSingleObserver<LoadProgressStatsUseCase.FinishedEvent> {
    private final StatsView statsView;

    public LoadProgressStatsObserver(StatsView statsView) {
        Intrinsics.checkNotNull(statsView, "view");
        this.statsView = statsView;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        super.onError(e);
        // This runs after the base observer has handled the error, so a failed load moves on to
        // the reward screen instead of populating stats.
        this.statsView.openRewardScreen();
    }

    @Override
    public void onSuccess(LoadProgressStatsUseCase.FinishedEvent progressStats) {
        Intrinsics.checkNotNull(progressStats, "progressStats");
        this.statsView.populateUi(progressStats.getStats(), progressStats.getStudyPlan());
    }
}
