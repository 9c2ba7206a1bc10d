/*
 * A UI data class whose study plan fields all default to null, except dailyGoal, which must be
 * passed; userName and dailyGoal stay mutable, and StudyPlan receives null.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

data class UiActiveOtherLanguageStudyPlan(
    override val goal: StudyPlanLevel? = null,
    override val eta: String? = null,
    override val motivation: UiStudyPlanMotivation? = null,
    override val motivationDescription: Int? = null,
    override val successCard: SuccessCard? = null,
    override var userName: String? = null,
    var dailyGoal: DailyGoalProgress?
) : StudyPlan(null)
