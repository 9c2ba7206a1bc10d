/*
 * Pairs a language with a level; sorting compares only the language, while data-class equality
 * also compares the level.
 */
package com.pelbeza.android.common.profile.model

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.enums.LanguageLevel
import java.io.Serializable

data class UserLanguage(val language: Language, val languageLevel: LanguageLevel) : Serializable, Comparable<UserLanguage> {
    override fun compareTo(other: UserLanguage) = language.compareTo(other.language)

    fun isLanguageAtLeastAdvanced(): Boolean {
        // Depends on enum declaration order: advanced and every constant declared after it
        // qualify.
        return languageLevel.ordinal >= LanguageLevel.advanced.ordinal
    }

}
