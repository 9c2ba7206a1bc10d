package unnamed

import com.pelbeza.android.domain_model.course.Language
import java.text.Normalizer
import java.util.Locale

/**
 * Typed answers are compared trimmed, lower-case and with single spaces.
 */
fun normalize(text: String): String = text.trim().replace(Regex("\\s+"), " ").toLowerCase(Locale.ROOT)

/**
 * Answers from the course carry markup ([k] keyword tags and the like) that the user never types.
 */
fun normaliseMachineText(text: String): String = text.replace(Regex("\\[[^\\]]+\\]"), "")

/**
 * The article that starts the answer in the given language, with its trailing space, or "" when
 * the answer starts with none.
 */
fun getMachingArticle(answer: String, language: Language): String {
    val articles = when (language) {
        Language.en -> listOf("the ", "an ", "a ")
        Language.fr -> listOf("les ", "le ", "la ", "l'", "une ", "un ", "des ")
        Language.es -> listOf("los ", "las ", "el ", "la ", "unos ", "unas ", "una ", "un ")
        Language.de -> listOf("der ", "die ", "das ", "den ", "dem ", "des ", "eine ", "einen ", "einem ", "einer ", "ein ")
        Language.it -> listOf("gli ", "il ", "lo ", "la ", "le ", "l'", "i ", "uno ", "una ", "un ")
        Language.pt -> listOf("os ", "as ", "o ", "a ", "uma ", "um ")
        Language.nl -> listOf("het ", "de ", "een ")
        else -> emptyList()
    }
    return articles.firstOrNull { answer.startsWith(it) } ?: ""
}

/**
 * The key two answers share when they differ only in accents, case, punctuation or spacing.
 */
object MatchKeys {
    fun matchKey(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .replace(Regex("[^\\p{L}\\p{N}]+"), "")
            .toLowerCase(Locale.ROOT)
}
