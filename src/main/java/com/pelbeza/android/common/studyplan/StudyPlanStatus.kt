package com.pelbeza.android.common.studyplan

import java.io.Serializable

/**
 * Each status is a single shared instance with no equals override, so comparisons and map lookups
 * rely on identity; each is used as a map key in StudyPlanStatusKt.
 */
sealed class StudyPlanStatus : Serializable {
    // The text comes from map, so each status subclass needs an entry there
    // or this throws.
    override fun toString(): String = map[this]!!

    object Active : StudyPlanStatus()

    object ActiveOtherLanguage : StudyPlanStatus()

    object Available : StudyPlanStatus()

    object Estimate : StudyPlanStatus()

    object Finished : StudyPlanStatus()

    object Paused : StudyPlanStatus()

    object Unavailable : StudyPlanStatus()
}

/**
 * This one table serves both directions: status to text in toString and text to status in
 * studyPlanStatusFrom. A new status needs an entry here with text unique in this table, or its
 * toString fails and its text cannot be parsed.
 */
internal val map: Map<StudyPlanStatus, String> = mapOf(
    StudyPlanStatus.Available to "available",
    StudyPlanStatus.Estimate to "estimate",
    StudyPlanStatus.Unavailable to "unavailable",
    StudyPlanStatus.Paused to "paused_free_user",
    StudyPlanStatus.ActiveOtherLanguage to "active_other_language",
    StudyPlanStatus.Active to "active",
    StudyPlanStatus.Finished to "finished"
)

/**
 * The match is exact and case-sensitive. Text with no entry throws NoSuchElementException rather
 * than returning a default.
 */
fun studyPlanStatusFrom(apiString: String): StudyPlanStatus = map.entries.first { it.value == apiString }.key
