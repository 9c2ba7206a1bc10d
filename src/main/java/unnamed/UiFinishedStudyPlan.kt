/*
 * UI model of a completed study plan that overrides the StudyPlan fields and adds fluency, week
 * number, week date range and level resource ids; userName is mutable.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

data class UiFinishedStudyPlan(val id: Int, override val goal: StudyPlanLevel, override val eta: String, val fluency: Fluency, val weekNumber: Int, val weekRangeDate: String, override val motivation: UiStudyPlanMotivation, override val motivationDescription: Int, override val successCard: SuccessCard?, override var userName: String?, val levelReachedRes: Int, val nextLevelRes: Int?) : StudyPlan()
