/*
 * UI model of an active study plan that extends StudyPlan and supplies its goal, eta, motivation,
 * success card and user name. It adds an id, weekly breakdown, fluency and daily goal progress.
 * userName and dailyGoal are var, so they can be reassigned after construction.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

data class UiActiveStudyPlan(
    val id: Int,
    override val goal: StudyPlanLevel,
    override val eta: String,
    val weeks: List<UiStudyPlanWeek>,
    val fluency: Fluency,
    override val motivation: UiStudyPlanMotivation,
    override val motivationDescription: Int,
    override val successCard: SuccessCard?,
    override var userName: String? = null,
    var dailyGoal: DailyGoalProgress
) : StudyPlan()
