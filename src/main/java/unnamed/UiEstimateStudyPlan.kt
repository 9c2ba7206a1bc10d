/*
 * Carries a study-plan estimate as StudyPlan overrides, each nullable and null by default.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

/**
 * dailyGoal has no default, so every construction must pass it; userName and dailyGoal stay
 * mutable.
 */
data class UiEstimateStudyPlan(
    override val goal: StudyPlanLevel? = null,
    override val eta: String? = null,
    override val motivation: UiStudyPlanMotivation? = null,
    override val motivationDescription: Int? = null,
    override val successCard: SuccessCard? = null,
    override var userName: String? = null,
    var dailyGoal: DailyGoalProgress?
) : StudyPlan()
