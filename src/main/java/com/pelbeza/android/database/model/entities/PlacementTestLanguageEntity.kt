/*
 * Pairs a language code string with an availability flag in an immutable data class.
 */
package com.pelbeza.android.database.model.entities

data class PlacementTestLanguageEntity(
    val languageCode: String,
    val isAvailable: Boolean
)
