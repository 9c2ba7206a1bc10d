/*
 * Holds points figures for a study plan goal, with its goal status and whether a bonus is due.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus

data class PointsProgress(var previousPoints: Int = 0, var goal: Int = 0, var points: Int = 0, var bonus: Int = 0, var allPointsBeforeBonus: Int = 0, var allPointsAfterBonus: Int = 0, val status: StudyPlanProgressGoalStatus, val shouldAwardBonus: Boolean)
