package com.pelbeza.android.common.progress.model

import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.LocalDate

/**
 * Both maps hold one entry per key; a repeated Language or LocalDate replaces the earlier value.
 */
data class ProgressStats(val languageStats: Map<Language, LanguageStats>,
                         val activeDaysCount: Int,
                         val daysStudied: Map<LocalDate, Boolean>)
