/*
 * Holds cached progress for one component in one language, plus a repeated flag.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class ProgressEntity(
    val id: String,
    val language: Language,
    val componentId: String,
    val cachedProgress: Double,
    val repeated: Boolean) {

    /**
     * Scales then truncates, so 0.999 gives 99 and is not completed, while 1.0 gives 100 and is.
     */
    fun isCompleted() = (cachedProgress * 100).toInt() == 100
}
