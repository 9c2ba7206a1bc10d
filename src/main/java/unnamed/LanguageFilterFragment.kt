/*
 * Fragment where the user picks spoken languages and conversation types, written and spoken, to
 * filter community conversations. The presenter reads and saves the stored selections, while
 * SpokenLanguageAdapter holds the language choices and calls refreshMenuView through
 * FilterListener whenever they change. Each switch or language change invalidates the options
 * menu, and onCreateOptionsMenu then recomputes whether the done action is usable. The adapter is
 * created in onViewCreated, so onCreateOptionsMenu and onUserLoaded depend on that having run
 * first.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.help_others.model.ConversationType
import com.google.android.material.switchmaterial.SwitchMaterial

class LanguageFilterFragment : BaseFragment(HelpOthersLayouts.fragment_help_others_language_filter), SpokenLanguageAdapter.FilterListener, OnUserLoadedListener {
    private val languagesList: RecyclerView by bindView(HelpOthersIds.language_selector_recycler_view)
    private val writingExercisesSwitch: SwitchMaterial by bindView(HelpOthersIds.writing_exercises_switch)
    private val conversationTypesView: View by bindView(HelpOthersIds.conversation_types_layout)
    private val spokenExercisesSwitch: SwitchMaterial by bindView(HelpOthersIds.spoken_exercises_switch)

    private lateinit var adapter: SpokenLanguageAdapter

    lateinit var presenter: LanguageFilterPresenter
    lateinit var analyticsSender: AbstractAnalyticsTracker

    /**
     * False only when both switches are off, which is one of the two conditions that disable the
     * done action.
     */
    private val isAnyConversationTypeChecked: Boolean
        get() = writingExercisesSwitch.isChecked || spokenExercisesSwitch.isChecked

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills presenter and analyticsSender before onViewCreated uses them.
        HelpOthersInjector.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // For example, writing switch on, spoken off and no language selected gives false, so done
        // is disabled and the menu is drawn at 0.5 alpha.
        val menuEnabled = isAnyConversationTypeChecked && adapter.isAtLeastOneLanguageSelected
        val baseActionBarActivity = activity as BaseActionBarActivity
        // Clearing before inflating keeps each menu invalidation from adding another done item.
        menu.clear()
        inflater.inflate(HelpOthersMenus.actions_done, menu)
        val actionDone = menu.findItem(HelpOthersIds.action_done)
        // Requires the host to be a BaseActionBarActivity with a toolbar; a null toolbar throws
        // here.
        val viewGroup = baseActionBarActivity.toolbar!!.allChildren.filterIsInstance<ActionMenuView>()
        val actionMenuView = viewGroup.firstOrNull()
        actionDone.isEnabled = menuEnabled
        // Dim the toolbar's action menu while the filter cannot be applied
        actionMenuView?.alpha = if (menuEnabled) 1.0f else 0.5f
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter exists only after onViewCreated, so this guard skips saving the selection
        // when that has not run.
        if (::adapter.isInitialized)
            adapter.saveState(outState)
    }

    override fun onUserLoaded(loggedUser: UserAccount) {
        // Combines the user's spoken languages with the selection saved by the presenter, so saved
        // choices show as checked.
        val userLanguages = LanguageMapper2.mapListToUiUserLanguages(loggedUser.spokenUserLanguages)
        val filteredLanguagesSelection = presenter.getFilteredLanguagesSelection()
        adapter.setUserLanguages(userLanguages, filteredLanguagesSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarTitle()
        createAdapter()
        setupRecyclerView()
        // Switches are set here, before their listeners are attached below, so restoring saved
        // types does not trigger a menu refresh.
        loadSavedFilters()
        // Only a first creation asks the presenter to start, while a recreated fragment restores
        // the adapter's selection from the bundle.
        if (savedInstanceState == null)
            presenter.onCreated()
        else
            adapter.restoreState(savedInstanceState)

        writingExercisesSwitch.setOnCheckedChangeListener { _, _ ->
            refreshMenuView()
        }
        spokenExercisesSwitch.setOnCheckedChangeListener { _, _ ->
            refreshMenuView()
        }

        // Sent on every view creation, including recreation after a configuration change.
        analyticsSender.sendCommunityConversationFilterViewed(adapter.getSelectedLanguages(), getSelectedConversationType())
    }

    private fun setupRecyclerView() {
        languagesList.layoutManager = LinearLayoutManager(activity)
        languagesList.adapter = adapter
    }

    private fun setupActionBarTitle() {
        (activity as BaseActionBarActivity).setActionBarTitle(StringResources.filter)
    }

    /**
     * invalidateOptionsMenu makes the activity run onCreateOptionsMenu again, which re-evaluates
     * the done action.
     */
    override fun refreshMenuView() {
        requireActivity().invalidateOptionsMenu()
    }

    fun saveFilteredConversationTypes() {
        presenter.saveFilteredExercisesTypeSelection(writingExercisesSwitch.isChecked, spokenExercisesSwitch.isChecked)
    }

    fun saveFilteredLanguages() {
        val filteredLanguages = adapter.getSelectedLanguages()
        presenter.saveFilteredLanguagesSelection(filteredLanguages)
    }

    fun sendFilterEvent() {
        analyticsSender.sendCommunityConversationFilterAdded(adapter.getSelectedLanguages(),
                getSelectedConversationType())
    }

    private fun createAdapter() {
        adapter = SpokenLanguageAdapter(this)
    }

    private fun loadSavedFilters() {
        val savedList = presenter.getSavedFilteredConversationTypes()

        spokenExercisesSwitch.isChecked = savedList.contains(ConversationType.SPOKEN)
        writingExercisesSwitch.isChecked = savedList.contains(ConversationType.WRITTEN)

        conversationTypesView.makeVisible()
    }

    /**
     * Both switches on gives "all", and spoken alone gives SPOKEN's lowerCaseName. Any other case,
     * including neither switch on, falls to WRITTEN's lowerCaseName.
     */
    private fun getSelectedConversationType(): String {
        return when {
            spokenExercisesSwitch.isChecked && writingExercisesSwitch.isChecked -> "all"
            spokenExercisesSwitch.isChecked -> ConversationType.SPOKEN.lowerCaseName
            else -> ConversationType.WRITTEN.lowerCaseName
        }
    }

    companion object {
        fun newInstance(): LanguageFilterFragment = LanguageFilterFragment()
    }
}
