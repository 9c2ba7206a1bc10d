/*
 * Joins progress figures with the user's active study plan and passes null to the
 * UiProgressStatsResult base.
 */
package com.pelbeza.android.androidcommon.ui.progress_stats

import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan

data class UIProgressStatsWithStudyPlan(
    val percentage: Int,
    val wordsLearntCount: Int,
    val activeDaysCount: Int,
    val studyPlan: UiActiveStudyPlan
) : UiProgressStatsResult(null)
