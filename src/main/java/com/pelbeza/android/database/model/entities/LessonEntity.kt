/*
 * Holds one lesson's data in an immutable data class; only bucket is nullable, so every other
 * field must be set on construction.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class LessonEntity(
    val id: Int,
    val remoteId: String,
    val groupLevelId: String,
    val type: String,
    val bucket: Int?,
    val description: String,
    val thumbnail: String,
    val title: String,
    val language: Language,
    val coursePackId: String)
