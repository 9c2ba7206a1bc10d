/*
 * Shows a screen where the user picks which of their spoken languages and which conversation types
 * (written, spoken) to filter by, and passes those choices to an injected presenter and analytics
 * sender. The presenter is injected on attach and is only asked to start, through onCreated, on a
 * first creation; it reports back through onUserLoaded, which fills the adapter. After recreation,
 * the adapter restores its own selection from the bundle instead. Switch changes and the adapter
 * callback invalidate the options menu, and onCreateOptionsMenu then recomputes whether Save is
 * enabled.
 */
package com.pelbeza.android.ui.help_others.languagefilter

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.ActionMenuView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.util.getChildren
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.base_ui.BaseFragment
import unnamed.bindView
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.SocialLanguageFilterPresentationModule
import com.pelbeza.android.presentation.help_others.languagefilter.SocialLanguageFilterPresenter
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt.mapListToUiUserLanguages
import javax.inject.Inject

class SocialLanguageFilterFragment : BaseFragment(), UserLoadedView,
        SocialLanguageFilterAdapter.Callback {

    companion object {

        fun newInstance() = SocialLanguageFilterFragment()
    }

    @Inject
    lateinit var presenter: SocialLanguageFilterPresenter

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    private lateinit var adapter: SocialLanguageFilterAdapter

    private val languagesList by bindView<RecyclerView>(R.id.recycler_view)
    private val writingExercisesSwitch by bindView<Switch>(R.id.writing_exercises_checkbox)
    private val conversationTypesView by bindView<View>(R.id.conversation_types)
    private val spokenExercisesSwitch by bindView<Switch>(R.id.spoken_exercises_checkbox)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that the presenter exists before onViewCreated reads the saved
        // conversation types from it.
        inject(context.getMainModuleComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_language_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle()
        createAdapter()
        setupRecyclerView()
        populateConversationTypes()
        // A null bundle means a first creation, so the presenter is asked to load. On recreation,
        // the adapter takes its selection back from the bundle, and onCreated is not called again.
        if (savedInstanceState == null) {
            presenter.onCreated()
        } else {
            adapter.restoreState(savedInstanceState)
        }

        // These listeners are attached after populateConversationTypes, so the initial isChecked
        // assignments do not trigger a menu refresh.
        writingExercisesSwitch.setOnCheckedChangeListener { _, _ -> refreshMenuView() }
        spokenExercisesSwitch.setOnCheckedChangeListener { _, _ -> refreshMenuView() }
    }

    private fun populateConversationTypes() {
        val savedFilteredConversationTypes = presenter.getSavedFilteredConversationTypes()
        spokenExercisesSwitch.isChecked = savedFilteredConversationTypes.contains(ConversationType.SPOKEN)
        writingExercisesSwitch.isChecked = savedFilteredConversationTypes.contains(ConversationType.WRITTEN)
        conversationTypesView.visible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can arrive before onViewCreated has created the adapter, and reading
        // the uninitialised lateinit would throw.
        if (::adapter.isInitialized) {
            adapter.saveState(outState)
        }
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Save is enabled only when at least one switch is on and the adapter reports a selected
        // language. For example, with spoken on, written off and no language selected, the result
        // is false.
        val tintEnabled = hasConversationTypeChecked() && adapter.isAtLeastOneLanguageSelected()

        val baseActionBarActivity = activity as BaseActionBarActivity
        // Clearing first keeps repeated invalidations from stacking duplicate save items.
        menu.clear()
        inflater.inflate(R.menu.menu_save, menu)


        val menuItem = menu.findItem(R.id.action_save)
        // The first ActionMenuView child of the toolbar is dimmed to show the disabled state. If
        // there is none, only isEnabled changes. The !! throws if the activity has no toolbar.
        val innerActionMenuView = baseActionBarActivity.toolbar!!.getChildren()
                .filterIsInstance<ActionMenuView>()
                .firstOrNull()

        menuItem.isEnabled = tintEnabled
        if (innerActionMenuView != null) {
            innerActionMenuView.alpha = if (tintEnabled) 1f else 0.5f
        }
    }

    fun saveFilteredLanguages() {
        val filteredLanguages = adapter.getSelectedLanguages()
        presenter.saveFilteredLanguagesSelection(filteredLanguages)

        sendFilterAnalytics()
    }

    /**
     * Both switch states go to the presenter together, and the analytics event is sent after the
     * presenter call.
     */
    fun saveFilteredConversationTypes() {
        presenter.saveFilteredExercisesTypeSelection(writingExercisesSwitch.isChecked,
                spokenExercisesSwitch.isChecked)

        sendFilterAnalytics()
    }

    private fun sendFilterAnalytics() {
        // Gives the analytics label: "all" when both switches are on, the spoken name when only
        // spoken is on, and otherwise the written name, even when neither switch is checked.
        val typesFilter = when {
            spokenExercisesSwitch.isChecked && writingExercisesSwitch.isChecked -> "all"
            spokenExercisesSwitch.isChecked -> ConversationType.SPOKEN.lowerCaseName
            else -> ConversationType.WRITTEN.lowerCaseName
        }

        analyticsSender.sendDiscoverConversationFilterAdded(adapter.getSelectedLanguages(),
                typesFilter)
    }

    private fun setToolbarTitle() {
        (activity as BaseActionBarActivity).setActionBarTitle(R.string.filter_by_language)
    }

    private fun createAdapter() {
        adapter = SocialLanguageFilterAdapter(this)
    }

    private fun setupRecyclerView() {
        languagesList.layoutManager = LinearLayoutManager(activity)
        languagesList.adapter = adapter
    }

    private fun inject(component: MainModuleComponent) {
        component.getSocialLanguageFilterComponent(SocialLanguageFilterPresentationModule(this))
                .inject(this)
    }

    /**
     * Invalidating the menu makes the activity call onCreateOptionsMenu again, which re-evaluates
     * the Save state.
     */
    override fun refreshMenuView() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun onUserLoaded(user: User) {
        val userLanguages = mapListToUiUserLanguages(user.spokenUserLanguages)
        // The previously saved language selection is passed with the user's languages so that the
        // adapter can show it pre-selected.
        val savedFilteredLanguages = presenter.getFilteredLanguagesSelection()
        adapter.setUserLanguages(userLanguages, savedFilteredLanguages)
    }

    private fun hasConversationTypeChecked() =
            writingExercisesSwitch.isChecked || spokenExercisesSwitch.isChecked
}
