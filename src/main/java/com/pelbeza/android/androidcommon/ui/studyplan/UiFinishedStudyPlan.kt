/*
 * Holds the display data for a finished study plan. It fills the members that UiStudyPlanBase
 * declares through override, and adds week, fluency and level details.
 */
package com.pelbeza.android.androidcommon.ui.studyplan

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

/**
 * userName is the only var, so it can change after construction, while successCard and
 * nextLevelRes may be null.
 */
data class UiFinishedStudyPlan(
    val id: Int,
    override val goal: StudyPlanLevel,
    override val eta: String,
    val weekNumber: Int,
    val weekRangeDate: String,
    val fluency: StudyPlanProgressFluency,
    override val motivation: UiStudyPlanMotivation,
    override val motivationDescription: Int,
    override val successCard: UiStudyPlanSuccessCard?,
    override var userName: String?,
    val levelReachedRes: Int,
    val nextLevelRes: Int?
) : UiStudyPlanBase()
