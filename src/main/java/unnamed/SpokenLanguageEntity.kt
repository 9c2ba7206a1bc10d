/*
 * Pairs a spoken Language with the speaker's LanguageLevel.
 */
package unnamed

import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.domain_model.course.Language

data class SpokenLanguageEntity(val language: Language, val languageLevel: LanguageLevel)
