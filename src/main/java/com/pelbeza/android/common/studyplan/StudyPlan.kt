/*
 * Models each study plan state as a sealed subtype, and every subtype passes its own fixed
 * StudyPlanStatus to the base class. As a result, status always agrees with the subtype.
 */
package com.pelbeza.android.common.studyplan

import com.pelbeza.android.domain_model.course.Language

sealed class StudyPlan(val status: StudyPlanStatus) {

    /**
     * Only the active and finished states carry progress and details. The other states carry no
     * data, apart from ActiveOtherLanguage's Language.
     */
    data class ActiveStudyPlan(val progress: StudyPlanProgress, val details: StudyPlanDetails) : StudyPlan(
        StudyPlanStatus.Active)

    data class FinishedStudyPlan(val progress: FinishedStudyPlanProgress,
                                 val details: StudyPlanDetails) : StudyPlan(StudyPlanStatus.Finished)

    /**
     * These singleton states hold no data, so callers can match them by identity in a when.
     */
    object AvailableStudyPlan : StudyPlan(StudyPlanStatus.Available)

    object UnavailableStudyPlan : StudyPlan(StudyPlanStatus.Unavailable)

    object EstimableStudyPlan : StudyPlan(StudyPlanStatus.Estimate)

    object PausedStudyPlan : StudyPlan(StudyPlanStatus.Paused)

    data class ActiveOtherLanguage(val otherLanguage: Language) : StudyPlan(StudyPlanStatus.ActiveOtherLanguage)
}
