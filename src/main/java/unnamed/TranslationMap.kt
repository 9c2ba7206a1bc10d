/*
 * Holds one id's translations, keyed by language in insertion order by default. Each getter reads
 * one field of one language's translation and falls back to empty text or an empty list when that
 * language is absent.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import java.io.Serializable
import java.util.LinkedHashMap

data class TranslationMap @JvmOverloads constructor(
    val id: String,
    val map: MutableMap<Language, Translation> = LinkedHashMap()
) : Serializable {

    /**
     * A missing language and missing alternatives both give an empty list, and toList hands
     * callers a separate list.
     */
    fun getAlternativeTexts(language: Language): List<String> = map[language]?.alternativeTexts?.toList()
        ?: emptyList()
    fun getAudio(language: Language): String {
        return map[language]?.audio ?: ""
    }

    fun getRomanization(language: Language): String {
        return map[language]?.romanization ?: ""
    }

    fun getText(language: Language): String {
        return map[language]?.text ?: ""
    }

    fun hasLanguage(lang: Language): Boolean {
        return map[lang] != null
    }

    /**
     * Replaces any earlier translation for the same language.
     */
    fun put(language: Language, translation: Translation) {
        map[language] = translation
    }
}
