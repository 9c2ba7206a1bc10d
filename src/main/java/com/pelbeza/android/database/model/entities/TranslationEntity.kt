package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

/**
 * lang falls back to Language.en when omitted; audioUrl and phonetic may be null.
 */
data class TranslationEntity(
    val id: String,
    val remoteId: String,
    val lang: Language = Language.en,
    val value: String,
    val audioUrl: String?,
    val phonetic: String?,
    val isForCourseOverview: Boolean = false,
    val alternativeValues: String? = null
)
