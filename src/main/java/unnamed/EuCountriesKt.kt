/*
 * Decides whether a locale counts as EU by checking if its lowercased language tag contains any
 * fragment from a fixed list of tags.
 */
package unnamed

import java.util.Locale

val euCountries = listOf(
    "de-at",
    "fr-be",
    "fr-fr",
    "nl-be",
    "bg",
    "hr",
    "cs",
    "da",
    "et",
    "fi",
    "de",
    "el",
    "hu",
    "en-ie",
    "it",
    "lv",
    "lt",
    "fr-lu",
    "de-lu",
    "mt",
    "nl",
    "pl",
    "pt-pt",
    "ro",
    "sk",
    "sl",
    "es-es",
    "sv",
    "en-gb",
)

fun Locale.isFromEU(): Boolean {
    euCountries.forEach { country ->
        if (toLanguageTag().lowercase(Locale.getDefault()).contains(country)) {
            return true
        }
    }

    return false
}
