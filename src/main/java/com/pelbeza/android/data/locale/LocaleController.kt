/*
 * Applies the user's chosen interface language to the app. update reads the stored choice and does
 * nothing when it is null. Otherwise applyLocale stores it again, looks up its collator locale,
 * sets that as the JVM default and pushes it into the application's resource configuration.
 */
package com.pelbeza.android.data.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.repository.profile.UserRepository
import java.util.Locale

class LocaleController(private val userRepository: UserRepository) {

    /**
     * Read once when the controller is built, before any applyLocale call replaces the default.
     */
    val originalLocale: Locale = Locale.getDefault()

    private fun applyLocale(language: Language, application: Application) {
        userRepository.setInterfaceLanguage(language)
        // The non-null assertion throws when UiLanguage has no entry for this language.
        val collatorLocale = UiLanguage.Companion.withLanguage(language)!!.collatorLocale

        val resources = application.resources
        val configuration = resources.configuration
        Locale.setDefault(collatorLocale)
        val config = Configuration(configuration)
        config.locale = collatorLocale

        application.resources.updateConfiguration(config, application.resources.displayMetrics)
    }

    fun update(ctx: Context) {
        val interfaceLanguage = userRepository.getUserChosenInterfaceLanguage()
        if (interfaceLanguage != null) {
            applyLocale(interfaceLanguage, ctx.applicationContext as Application)
        }
    }
}
