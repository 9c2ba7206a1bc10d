/*
 * Pairs a language with the user's level in it; entries sort by language alone and are
 * Serializable.
 */
package unnamed

import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.domain_model.course.Language

import java.io.Serializable

data class LearningUserLanguage(
    val language: Language,
    val languageLevel: LanguageLevel
) :
    Comparable<LearningUserLanguage>, Serializable {

    /**
     * Level is ignored, so two entries with the same language compare as 0 even when the
     * data-class equals says they differ.
     */
    override fun compareTo(other: LearningUserLanguage): Int {
        return language.compareTo(other.language)
    }

    fun isLanguageAtLeastAdvanced(): Boolean {
        // Depends on LanguageLevel declaration order: true for advanced and any constant declared
        // after it.
        return languageLevel.ordinal >= LanguageLevel.advanced.ordinal
    }

    override fun toString(): String {
        return "UserLanguage(language=$language, languageLevel=$languageLevel)"
    }
}
