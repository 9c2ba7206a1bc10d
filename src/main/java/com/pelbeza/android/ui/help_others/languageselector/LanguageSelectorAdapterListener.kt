package com.pelbeza.android.ui.help_others.languageselector

import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel
import com.pelbeza.android.domain_model.course.Language

/**
 * What the spoken languages list asks of its screen: the fluency for a newly ticked language,
 * the languages added and removed, and a menu refresh when the selection changes.
 */
interface LanguageSelectorAdapterListener {
    fun showFluencySelectorDialog(languageLevel: UiLanguageLevel)

    fun refreshMenuView()

    fun removeLanguageFromFilteredLanguages(language: Language)

    fun addSpokenLanguageToFilter(language: Language, languageLevel: Int)
}
