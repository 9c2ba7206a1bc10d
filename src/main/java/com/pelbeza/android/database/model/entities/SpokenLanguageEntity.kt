/*
 * Pairs one spoken language with the proficiency level recorded for it.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.enums.LanguageLevel

data class SpokenLanguageEntity(
    val language: Language,
    val languageLevel: LanguageLevel
)
