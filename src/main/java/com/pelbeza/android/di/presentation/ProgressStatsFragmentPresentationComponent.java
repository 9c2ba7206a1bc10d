/*
 * Declares the injection entry point for ProgressStatsActivity, even though the type is named for
 * a fragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;

public interface ProgressStatsFragmentPresentationComponent {
    void inject(ProgressStatsActivity progressStatsActivity);
}
