/*
 * Bundles learning entities with translation entities, so both lists travel as one value.
 */
package com.pelbeza.android.database.model

import com.pelbeza.android.database.model.entities.LearningEntity
import com.pelbeza.android.database.model.entities.TranslationEntity

data class CourseResource(
    val entities: List<LearningEntity>,
    val translations: List<TranslationEntity>
)
