/*
 * Per-language record holding the last access time, an optional grammar review ID and the last
 * backend update time.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class LanguageCourseOverviewEntity(
    val language: Language,
    val lastAccessed: Long,
    val grammarReviewId: String?,
    val lastUpdatedWithBackend: Long
)
