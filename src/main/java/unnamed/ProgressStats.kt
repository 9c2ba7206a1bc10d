/*
 * Groups per-language progress, a count of active days, and per-day study flags.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class ProgressStats(
    val languageStats: Map<Language, LanguageProgress>,
    val activeDaysCount: Int,
    val daysStudied: Map<StudyDay, Boolean>)
