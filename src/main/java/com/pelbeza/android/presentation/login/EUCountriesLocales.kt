/*
 * Holds a list of lowercase language tags and tests whether a Locale's own tag contains any of
 * them.
 */
package com.pelbeza.android.presentation.login

import java.util.Locale

private val euCountryLocales: List<String> = listOf("de-at", "fr-be", "fr-fr", "nl-be", "bg", "hr", "cs", "da", "et", "fi",
        "de",
        "el", "hu", "en-ie", "it", "lv", "lt", "fr-lu", "de-lu", "mt", "nl", "pl", "pt-pt", "ro", "sk", "sl", "es-es",
        "sv", "en-gb")

fun getEuCountries(): List<String> {
    return euCountryLocales
}

fun Locale.isFromEU(): Boolean {
    euCountryLocales.forEach {
        // This is a substring match, so "de-CH" matches through "de".
        if (this.toLanguageTag().toLowerCase().contains(it)) {
            return true
        }
    }
    return false
}
