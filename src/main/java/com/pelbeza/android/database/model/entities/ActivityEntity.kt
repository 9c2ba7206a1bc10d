package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

/**
 * Points to its parent unit and lesson by id; icon may be absent.
 */
data class ActivityEntity(
    val id: String,
    val unitId: String,
    val lessonId: String,
    val type: String,
    val icon: String?,
    val premium: Boolean,
    val timeEstimate: Long,
    val language: Language,
    val coursePackId: String
) {
    /**
     * One activity per language: the key joins the id and the language.
     */
    var primaryKey = "$id-$language"
}
