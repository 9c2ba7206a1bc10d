/*
 * Holds one titled group level of a course pack for one language.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class GroupLevelEntity(val id: String, val level: String, val title: String,
                            val language: Language, val coursePackId: String) {
    /**
     * Built from id and language at construction; equals and hashCode ignore it.
     */
    var primaryKey = "$id-$language"
}
