/*
 * Holds a saved vocabulary record with two string ids, a Language, favourite and synchronized
 * flags, and an integer strength.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class SavedVocabularyEntity(
    val id: String,
    val entityId: String,
    val language: Language,
    val isFavourite: Boolean,
    val isSynchronized: Boolean,
    val strength: Int
)
