/*
 * Sealed set of study plan states that a screen can branch on with an exhaustive when. The three
 * states without data are singletons, and the others carry a DailyGoalProgress. StudyPlanActive
 * also carries a percentage.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

sealed class StudyPlanState {
    object StudyPlanEmpty                                                      : StudyPlanState()
    object StudyPlanLoading                                                    : StudyPlanState()
    object StudyPlanIdle                                                       : StudyPlanState()
    data class StudyPlanActive(val percentage: Int, val studyPlanGoalProgress: DailyGoalProgress)    : StudyPlanState()
    data class StudyPlanGoalReached(val studyPlanGoalProgress: DailyGoalProgress)                    : StudyPlanState()
    /**
     * This is the only state whose progress may be null, so consumers must handle a missing
     * DailyGoalProgress here and only here.
     */
    data class StudyPlanAvailableButActiveInAnotherLanguage(val language: Language, val studyPlanGoalProgress: DailyGoalProgress?): StudyPlanState()
    data class StudyPlanGoalReachedNonActive(val studyPlanGoalProgress: DailyGoalProgress)           : StudyPlanState()
    data class StudyPlanEstimate(val studyPlanGoalProgress: DailyGoalProgress)                       : StudyPlanState()
}
