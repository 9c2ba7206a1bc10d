package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.course.enums.Language

/**
 * lang falls back to Language.enc when omitted; audioUrl and phonetic may be null.
 */
data class TranslationEntity(
    val id: String,
    val remoteId: String,
    val lang: Language = Language.enc,
    val value: String,
    val audioUrl: String?,
    val phonetic: String?
)
