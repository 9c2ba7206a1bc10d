/*
 * Keeps two lists: every language the user speaks, shown one row each, and the ticked subset.
 * setUserLanguages fills both from the user's languages and a saved filter string, and
 * restoreState refills them from what saveState wrote. A row click moves one language in or out of
 * the ticked list. Every change redraws all rows. setUserLanguages and clicks also ask the
 * callback to refresh the menu, and isAtLeastOneLanguageSelected and getSelectedLanguages read the
 * ticked list.
 */
package com.pelbeza.android.ui.help_others.languagefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages
import com.pelbeza.android.domain_model.course.Language

/**
 * The languages the user speaks, each with a tick saying whether its exercises are shown in
 * discover. The saved filter decides the first ticks; with none saved every language is ticked.
 * Written from SocialLanguageFilterFragment, its caller.
 */
class SocialLanguageFilterAdapter(private val callback: Callback) :
    RecyclerView.Adapter<SocialLanguageFilterAdapter.LanguageViewHolder>() {

    interface Callback {
        fun refreshMenuView()
    }

    private var languages: ArrayList<Language> = ArrayList()
    private var selectedLanguages: ArrayList<Language> = ArrayList()

    fun setUserLanguages(userLanguages: UiUserLanguages, savedFilteredLanguages: String?) {
        languages = ArrayList(userLanguages.languages())
        // Splitting on spaces, commas and brackets turns a saved "[a, b]" into "", "a", "", "b",
        // "", and dropping the blank pieces leaves "a" and "b". A null string becomes empty and
        // leaves no pieces at all.
        val saved = savedFilteredLanguages.orEmpty().split(' ', ',', '[', ']').filter { it.isNotBlank() }
        selectedLanguages = if (saved.isEmpty()) {
            ArrayList(languages)
        } else {
            // A language is ticked when its toString() equals a saved piece, ignoring case, and
            // the ticked list keeps the order of languages. Pieces that match no language are
            // ignored, so a filter where nothing matches ticks nothing.
            ArrayList(languages.filter { language -> saved.any { it.equals(language.toString(), ignoreCase = true) } })
        }
        notifyDataSetChanged()
        callback.refreshMenuView()
    }

    fun isAtLeastOneLanguageSelected(): Boolean = selectedLanguages.isNotEmpty()

    /**
     * Returns a copy, so the caller can't change the ticked list behind the adapter.
     */
    fun getSelectedLanguages(): ArrayList<Language> = ArrayList(selectedLanguages)

    fun saveState(outState: Bundle) {
        outState.putSerializable(KEY_LANGUAGES, languages)
        outState.putSerializable(KEY_SELECTED, selectedLanguages)
    }

    @Suppress("UNCHECKED_CAST")
    fun restoreState(savedState: Bundle) {
        // A missing or differently typed entry gives an empty list. The cast can't check element
        // types, which is why the warning is suppressed.
        languages = savedState.getSerializable(KEY_LANGUAGES) as? ArrayList<Language> ?: ArrayList()
        selectedLanguages = savedState.getSerializable(KEY_SELECTED) as? ArrayList<Language> ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language_selector, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val flag: ImageView = itemView.findViewById(R.id.flag)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val checkBox: CheckBox = itemView.findViewById(R.id.language_checkbox)

        fun bind(language: Language) {
            val uiLanguage = UiLanguage.Companion.withLanguage(language)
            if (uiLanguage != null) {
                flag.setImageResource(uiLanguage.flagResId)
                name.setText(uiLanguage.userFacingStringResId)
            } else {
                // Clearing the flag stops a recycled row from keeping another language's flag when
                // this language has no UiLanguage.
                flag.setImageDrawable(null)
                name.text = language.toString()
            }
            checkBox.isChecked = selectedLanguages.contains(language)
            itemView.setOnClickListener { toggle(language) }
            checkBox.setOnClickListener { toggle(language) }
        }

        private fun toggle(language: Language) {
            // remove returns false when the language wasn't ticked, so one call either unticks or
            // ticks it, and a language is never added twice.
            if (!selectedLanguages.remove(language)) {
                selectedLanguages.add(language)
            }
            notifyDataSetChanged()
            callback.refreshMenuView()
        }
    }

    companion object {
        private const val KEY_LANGUAGES = "extra_filter_languages"
        private const val KEY_SELECTED = "extra_filter_selected_languages"
    }
}
