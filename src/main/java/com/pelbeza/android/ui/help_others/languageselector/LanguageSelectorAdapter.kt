/*
 * Lists every language that has display data, except the learning language, and ticks the ones in
 * the shared userSpokenSelectedLanguages. A click on a ticked row removes that language at once
 * and tells the listener. A click on an unticked row only records the language in pendingLanguage
 * and asks the listener for a fluency, and addSpokenLanguage later completes or drops that add.
 * Each change redraws all rows from userSpokenSelectedLanguages.
 */
package com.pelbeza.android.ui.help_others.languageselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages
import com.pelbeza.android.domain_model.course.Language

/**
 * The languages the user can say they speak, one row each, the learning language left out. Ticking
 * a language asks the screen for its fluency (the answer comes back through addSpokenLanguage);
 * unticking removes it. Written from LanguageSelectorFragment, its caller.
 */
class LanguageSelectorAdapter(
    val userSpokenSelectedLanguages: UiUserLanguages,
    private val listener: LanguageSelectorAdapterListener,
    learningLanguage: Language?
) : RecyclerView.Adapter<LanguageSelectorAdapter.LanguageViewHolder>() {

    /**
     * Only languages with a UiLanguage are kept, which is what lets bind use !!. A null learning
     * language excludes nothing.
     */
    private val languages: List<Language> = Language.values().filter {
        it != learningLanguage && UiLanguage.Companion.withLanguage(it) != null
    }
    /**
     * Holds at most one language waiting for its fluency. A click on another unticked row before
     * the answer replaces it.
     */
    private var pendingLanguage: Language? = null

    val isAtLeastOneLanguageSelected: Boolean
        get() = userSpokenSelectedLanguages.languages().isNotEmpty()

    /**
     * The fluency chosen for the language ticked last, as an index of UiLanguageLevel.
     */
    fun addSpokenLanguage(languageLevelIndex: Int) {
        // With no language waiting, for instance on a second call after one click, nothing
        // happens.
        val language = pendingLanguage ?: return
        pendingLanguage = null
        // The pending language is cleared first, so a rejected index also drops it. With n levels
        // only 0 to n-1 pass, and the redraw resets the row's tick to the unchanged selection.
        if (languageLevelIndex < 0 || languageLevelIndex >= UiLanguageLevel.values().size) {
            notifyDataSetChanged()
            return
        }
        userSpokenSelectedLanguages.put(language, languageLevelIndex)
        listener.addSpokenLanguageToFilter(language, languageLevelIndex)
        listener.refreshMenuView()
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
            val uiLanguage = UiLanguage.Companion.withLanguage(language)!!
            flag.setImageResource(uiLanguage.flagResId)
            name.setText(uiLanguage.userFacingStringResId)
            val selected = userSpokenSelectedLanguages.isLanguageAlreadySelected(language)
            // Removing the listener means no check listener fires while the tick is set from the
            // selection.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selected
            itemView.setOnClickListener { onLanguageClicked(language) }
            checkBox.setOnClickListener { onLanguageClicked(language) }
        }

        private fun onLanguageClicked(language: Language) {
            if (userSpokenSelectedLanguages.isLanguageAlreadySelected(language)) {
                userSpokenSelectedLanguages.remove(language)
                listener.removeLanguageFromFilteredLanguages(language)
                listener.refreshMenuView()
                notifyDataSetChanged()
            } else {
                pendingLanguage = language
                // Nothing is redrawn here; the row is drawn again when addSpokenLanguage runs.
                listener.showFluencySelectorDialog(UiLanguageLevel.beginner)
            }
        }
    }
}
