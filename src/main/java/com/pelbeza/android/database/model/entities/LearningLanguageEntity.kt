/*
 * Pairs a Language with a LanguageLevel; equality compares both values.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.enums.LanguageLevel

data class LearningLanguageEntity(val language: Language, val languageLevel: LanguageLevel)
