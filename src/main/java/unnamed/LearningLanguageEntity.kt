/*
 * Pairs a language being learned with the learner's level in it.
 */
package unnamed

import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.domain_model.course.Language

data class LearningLanguageEntity(
    val language: Language,
    val languageLevel: LanguageLevel
)
