/*
 * Lets the user pick the languages they speak, opening a fluency dialog along the way, and then
 * moves on in the community flow. The adapter holds the selection and calls back into this
 * fragment, which logs analytics and forwards each change to the presenter. The presenter answers
 * through the view methods to toggle loading, show errors, rebuild the menu or finish. The Done
 * item is enabled only while the adapter reports at least one selected language.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.course.UiLanguageLevel
import javax.inject.Inject

open class FriendsLanguageSelectorFragment : ToolbarFragment(R.layout.fragment_help_others_language_selector),
    SocialLanguageSelectorView,
    ToolbarFragmentView {

    @Inject
    lateinit var presenter: LanguageSelectorPresenter

    /**
     * Built in initAdapter during onViewCreated, so any method reading it assumes the view has
     * already been created.
     */
    private lateinit var friendsAdapter: FriendsLanguagesAdapter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var idlingResourceHolder: IdlingResourceHolder

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    private lateinit var progressBar: View
    private lateinit var languagesList: RecyclerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before super-class view callbacks, so the injected fields are set by the
        // time onViewCreated uses them.
        FriendsLanguageSelectorInjector.inject(this)
    }

    /**
     * Re-run after refreshMenuView invalidates the menu, so the Done item's enabled state and the
     * toolbar menu's opacity follow the current selection.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actions_done, menu)

        val doneMenuItem = menu.findItem(R.id.action_done)
        doneMenuItem.isEnabled = friendsAdapter.isAtLeastOneLanguageSelected

        // The first ActionMenuView child of the toolbar is dimmed to half opacity when nothing is
        // selected; if none is found, nothing is changed.
        val doneButton = toolbar.children.filterIsInstance<ActionMenuView>().firstOrNull()
        doneButton?.alpha = if (friendsAdapter.isAtLeastOneLanguageSelected)
            1.0f
        else
            0.5f
    }

    override fun onDestroyView() {
        // The presenter is released before the view is torn down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun getToolbarTitle(): String = getString(R.string.help_others_i_speak_title)

    override fun provideToolbar(): Toolbar = toolbar

    /**
     * Analytics are sent before the presenter updates the filter, using the source page stored in
     * the arguments by newInstance.
     */
    override fun addSpokenLanguageToFilter(language: Language, position: Int) {
        val sourcePage = getSourcePage(arguments)
        analyticsSender.sendSocialSpokenLanguageAdded(language, position, sourcePage)
        presenter.addSpokenLanguageToFilter(language, position)
    }

    override fun removeLanguageFromFilteredLanguages(language: Language) {
        analyticsSender.sendSocialSpokenLanguageRemoved(language)
        presenter.removeLanguageFromFilteredLanguages(language)
    }

    override fun refreshMenuView() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun showFluencySelectorDialog(languageLevel: UiLanguageLevel) {
        // The counter is raised before and lowered after showing the dialog, so it ends balanced
        // even when the activity is null and nothing is shown.
        idlingResourceHolder.increment("Loading Fluency selector")
        val dialogFragment = FluencyLevelDialog.newInstance(languageLevel)
        // Request code 201 is what onActivityResult matches to route the dialog's answer back to
        // the adapter.
        dialogFragment.setTargetFragment(this, 201)
        activity?.let { activity ->
            DialogUtils.showDialogFragment(
                activity,
                dialogFragment,
                FluencySelectorDialog::class.java.simpleName
            )
        }
        idlingResourceHolder.decrement("Loaded Fluency selector")
    }

    override fun showError() {
        // The toast is shown only while the fragment is attached, since the null check guards the
        // later requireActivity call.
        activity?.let {
            AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 201 is the request code used for the fluency selector dialog
        if (requestCode == 201) {
            // The resultCode itself is passed to the adapter as the value; other request codes are
            // ignored and super is not called.
            friendsAdapter.addSpokenLanguage(resultCode)
        }
    }

    override fun goToNextStep() {
        val activity = activity
        // A host implementing CommunityNavigator reloads the community in place; any other host
        // activity is simply finished.
        if(activity is CommunityNavigator) {
            activity.reloadCommunity()
        } else {
            activity?.finish()
        }
    }

    override fun showLoading() {
        makeVisible(progressBar)
    }

    override fun hideLoading() {
        makeGone(progressBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languagesList = view.findViewById(R.id.language_selector_recycler_view)
        progressBar = view.findViewById(R.id.loading_view)
        // The adapter must exist before setupRecyclerView attaches it to the list.
        initAdapter()
        setupRecyclerView()
        // The view event is sent on each view creation, including after returning from the back
        // stack.
        analyticsSender.sendFriendOnboardingLanguageSpeakingViewed(getSourcePage(arguments))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            handleDoneClicked()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun handleDoneClicked(): Boolean {
        // The adapter's current selection is converted to a list and handed to the presenter,
        // which decides the next step; returning true marks the item as handled.
        val uiUserSpokenLanguage = friendsAdapter.getUserSpokenSelectedLanguages()
        presenter.onDoneButtonClicked(mapUiUserLanguagesToList(uiUserSpokenLanguage))
        return true
    }

    fun getFriendsAdapter(): FriendsLanguagesAdapter {
        return friendsAdapter
    }

    private fun initAdapter() {
        // The starting languages come from the arguments bundle written by newInstance.
        val userSpokenLanguages = getUserLanguages(arguments)
        val lastLearningLanguage =
            sessionPreferencesDataSource.lastLearningLanguage
        friendsAdapter =
            FriendsLanguagesAdapter(userSpokenLanguages, this, lastLearningLanguage)
        // The presenter's filter is seeded with the languages already selected, so it starts in
        // step with what the list shows.
        presenter.addAllLanguagesToFilter(mapUiUserLanguagesToList(friendsAdapter.getUserSpokenSelectedLanguages()))
    }

    private fun setupRecyclerView() {
        // The list gets bottom spacing equal to the continue button's height dimension.
        val bottomSpacing =
            resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
        languagesList.layoutManager = LinearLayoutManager(activity)
        languagesList.addItemDecoration(SpacingItemDecoration(0, 0, bottomSpacing))
        languagesList.adapter = friendsAdapter
        languagesList.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Both values go into the arguments bundle, which is where initAdapter and the analytics
         * calls read them back.
         */
        fun newInstance(uiUserLanguages: UiUserLanguages, page: SourcePage) =
            FriendsLanguageSelectorFragment().apply {
                arguments = Bundle().apply {
                    putUserSpokenLanguages(this, uiUserLanguages)
                    putSourcePage(this, page)
                }
            }
    }
}
