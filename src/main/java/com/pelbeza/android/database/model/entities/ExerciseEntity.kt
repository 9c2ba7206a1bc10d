package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.DisplayLanguage

/**
 * Content is one opaque string; equality and hashCode compare it whole, alongside the ids.
 */
data class ExerciseEntity(val id: String, val type: String,
                          val activityId: String, val content: String,
                          val language: Language,
                          val instructionLanguage: DisplayLanguage?,
                          val isFromCoursePack: Boolean) {
    /**
     * One exercise per language: the key joins the id and the language.
     */
    var uniqueId: String = "$id-$language"
}
