package com.pelbeza.android.common.studyplan

import java.io.Serializable

/**
 * Each status is a single shared instance with no equals override, so comparisons and map lookups
 * rely on identity; each is used as a map key in StudyPlanStatusKt.
 */
sealed class StudyPlanStatus : Serializable {
    // The text comes from StudyPlanStatusKt.map, so each status subclass needs an entry there
    // or this throws.
    override fun toString(): String = StudyPlanStatusKt.map[this]!!

    object Active : StudyPlanStatus()

    object ActiveOtherLanguage : StudyPlanStatus()

    object Available : StudyPlanStatus()

    object Estimate : StudyPlanStatus()

    object Finished : StudyPlanStatus()

    object Paused : StudyPlanStatus()

    object Unavailable : StudyPlanStatus()
}
