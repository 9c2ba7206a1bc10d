/*
 * Holds one translated text with its ids, language, and optional audio and phonetic forms. The
 * language defaults to English, the course-overview flag to false, and the alternative values,
 * kept as one nullable string, to null.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class TranslationEntity(val id: String,
                             val remoteId: String,
                             val lang: Language = Language.en,
                             val value: String,
                             val audioUrl: String?,
                             val phonetic: String?,
                             val isForCourseOverview: Boolean = false,
                             val alternativeValues: String? = null)
