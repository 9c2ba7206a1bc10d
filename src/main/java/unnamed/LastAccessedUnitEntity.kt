/*
 * Pairs a unit id with its course id and course language.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class LastAccessedUnitEntity(
        val unitId: String,
        val language: Language,
        val courseId: String)
