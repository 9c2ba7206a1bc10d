package com.pelbeza.android.common.progress.model

import com.pelbeza.android.common.course.enums.Language
import unnamed.StudyDay

/**
 * Both maps hold one entry per key; a repeated Language or StudyDay replaces the earlier value.
 */
data class ProgressStats(val languageStats: Map<Language, LanguageStats>,
                         val activeDaysCount: Int,
                         val daysStudied: Map<StudyDay, Boolean>)
