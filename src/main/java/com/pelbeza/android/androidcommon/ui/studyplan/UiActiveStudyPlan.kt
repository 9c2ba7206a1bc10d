/*
 * Holds one active study plan as UI-ready values: preformatted strings, percentages, minute counts
 * and a per-day study list.
 */
package com.pelbeza.android.androidcommon.ui.studyplan

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

/**
 * Only userName is a var, and it defaults to null, so it can be set after construction. goal, eta,
 * motivation, motivationDescription and successCard override UiStudyPlanBase members.
 */
data class UiActiveStudyPlan(
    val id: Int,
    override val goal: StudyPlanLevel,
    override val eta: String,
    val weekNumber: Int,
    val weekRangeDate: String,
    val weeklyGoal: String,
    val weeklyGoalPercentage: Int,
    val dailyMinutesGoalDone: Int,
    val dailyMinutesGoalTotal: Int,
    val daysStudied: List<UiWeeklyTargetDay>,
    val fluency: StudyPlanProgressFluency,
    override val motivation: UiStudyPlanMotivation,
    override val motivationDescription: Int,
    override val successCard: UiStudyPlanSuccessCard?,
    override var userName: String? = null
) : UiStudyPlanBase()
