/*
 * Room-style record of a course unit, keyed by unit and language.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class UnitEntity(
    val unitId: String,
    val lessonId: String,
    val type: String,
    val title: String,
    val premium: Boolean,
    val timeEstimate: Long,
    val mediumImageUrl: String,
    val bigImageUrl: String,
    val language: Language,
    val coursePackId: String,
    val topicId: String?,
) {
    /**
     * Built once at construction from unitId and the language's string form, joined with a dash,
     * so the same unit gets a separate key for each language.
     */
    var primaryKey = "$unitId-${language}"
}
