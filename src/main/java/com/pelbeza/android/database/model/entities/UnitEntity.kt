package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

/**
 * lessonId ties the unit to its lesson; both image URLs are non-null.
 */
data class UnitEntity(val id: String,
                      val lessonId: String,
                      val type: String,
                      val title: String,
                      val premium: Boolean,
                      val timeEstimate: Long,
                      val mediumImageUrl: String,
                      val bigImageUrl: String,
                      val language: Language,
                      val coursePackId: String,
                      val topicId: String?) {
    /**
     * Stored under the unitId column; one unit per language: the key joins the id and the language.
     */
    var primaryKey = "$id-$language"
}
