/*
 * Shows the user's spoken languages and lets them add or remove a language with a fluency level,
 * then submit the selection. The fragment is the view for SocialLanguageSelectorPresenter and the
 * listener for LanguageSelectorAdapter. Adapter events go through analytics and then to the
 * presenter, which calls back into the loading, error, menu and navigation methods. Dependencies
 * are injected in onAttach, before onViewCreated builds the adapter from the arguments. A fluency
 * dialog sends its result back through onActivityResult under request code 201.
 */
package com.pelbeza.android.ui.help_others.languageselector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.ActionMenuView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.getChildren
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.module.presentation.SocialLanguageSelectorPresentationModule
import com.pelbeza.android.presentation.help_others.languageselector.LanguageSelectorView
import com.pelbeza.android.presentation.help_others.languageselector.SocialLanguageSelectorPresenter
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.BottomBarSpacingItemDecorator
import com.pelbeza.android.ui.bottombar.BottomBarActivity
import com.pelbeza.android.ui.common.dialog.SocialFluencySelectorDialogFragment
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt.mapUiUserLanguagesToList
import com.pelbeza.android.ui.dialog.views.SocialFluencySelectorDialogView
import com.pelbeza.android.ui.help_others.view_helper.CollapsingToolbarFragment

/**
 * Open so that subclasses can replace injection, navigation, menu refreshing and the toolbar
 * title.
 */
open class LanguageSelectorFragment : CollapsingToolbarFragment(), LanguageSelectorView, LanguageSelectorAdapterListener {

    /**
     * These fields are filled by inject in onAttach. Reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SocialLanguageSelectorPresenter
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    lateinit var analyticsSender: AnalyticsSender
    lateinit var idlingResourceHolder: IdlingResourceHolder
    /**
     * Protected so subclasses can read whether any language is selected. It is created in
     * setupAdapter during onViewCreated.
     */
    protected lateinit var friendsAdapter: LanguageSelectorAdapter
    private lateinit var languagesList: RecyclerView
    private lateinit var progressBar: View

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here so the presenter and session preferences already exist when
        // onViewCreated calls setupAdapter.
        inject(getMainModuleComponent(context))
    }

    open fun inject(component: MainModuleComponent) {
        component.getSocialLanguageSelectorPresentationComponent(SocialLanguageSelectorPresentationModule(this))
            .inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_language_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        languagesList = view.findViewById(R.id.language_selector_recycler_view)
        progressBar = view.findViewById(R.id.loading_view)

        // The adapter must exist before setupRecyclerView attaches it to the list.
        setupAdapter()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // The presenter is released before the view goes away.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 201 matches the request code set in showFluencySelectorDialog. For that request,
        // resultCode carries the chosen fluency level to the adapter, not a success flag. Any
        // other request code is ignored.
        if (requestCode == 201) {
            friendsAdapter.addSpokenLanguage(resultCode)
        }
    }

    /**
     * Runs again each time refreshMenuView invalidates the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)

        val doneButton = menu.findItem(R.id.action_done)
        // With no language selected, the done item is disabled and the action menu is drawn at 0.5
        // alpha. Once one language is selected, it is enabled at full alpha.
        doneButton.isEnabled = friendsAdapter.isAtLeastOneLanguageSelected

        // If the toolbar has no ActionMenuView child, the alpha change is skipped.
        val actionMenuView = toolbar.getChildren().filterIsInstance<ActionMenuView>().firstOrNull()
        actionMenuView?.alpha = if (friendsAdapter.isAtLeastOneLanguageSelected)
            1.0f
        else
            0.5f
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_done) {
        submitSelectedLanguages()
    } else super.onOptionsItemSelected(item)

    /**
     * Always returns true, so a done tap counts as handled.
     */
    protected fun submitSelectedLanguages(): Boolean {
        val userSpokenSelectedLanguages = friendsAdapter.userSpokenSelectedLanguages
        presenter.onDoneButtonClicked(mapUiUserLanguagesToList(userSpokenSelectedLanguages))
        return true
    }

    override fun getToolbarTitle() = getString(R.string.filter_languages)

    override fun getToolbar2(): Toolbar {
        return toolbar
    }

    override fun showFluencySelectorDialog(languageLevel: UiLanguageLevel) {
        val dialogFragment = SocialFluencySelectorDialogFragment.newInstance(languageLevel)
        // The target fragment and code 201 route the dialog's result to onActivityResult.
        dialogFragment.setTargetFragment(this, 201)
        FragmentUtils.showDialogFragment(activity, dialogFragment, SocialFluencySelectorDialogView::class.java.simpleName)
    }

    override fun refreshMenuView() {
        // Makes the system call onCreateOptionsMenu again to recompute the done item's state.
        requireActivity().invalidateOptionsMenu()
    }

    override fun removeLanguageFromFilteredLanguages(language: Language) {
        // Analytics are sent before the presenter updates its filter.
        analyticsSender.sendSocialSpokenLanguageRemoved(language)
        presenter.removeLanguageFromFilteredLanguages(language)
    }

    override fun addSpokenLanguageToFilter(language: Language, languageLevel: Int) {
        // The source page comes from the arguments written by newInstance.
        val sourcePage = BundleHelper.getSourcePage(arguments)
        analyticsSender.sendSocialSpokenLanguageAdded(language, languageLevel, sourcePage)
        presenter.addSpokenLanguageToFilter(language, languageLevel)
    }

    override fun showLoading() {
        progressBar.visible()
    }

    override fun hideLoading() {
        progressBar.gone()
    }

    override fun showError() {
        // Checking for an attached activity first keeps requireActivity from throwing after
        // detach.
        if (activity != null) {
            AlertToast.makeText(requireActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun goToNextStep() {
        // Inside the bottom bar host, this reloads the social section. Any other host activity is
        // finished.
        if (requireActivity() is BottomBarActivity) {
            (requireActivity() as BottomBarActivity).reloadSocial()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The initial selection comes from the arguments and the last learning language from session
     * preferences. The presenter is seeded with the adapter's starting selection so its filter
     * matches what the list shows.
     */
    private fun setupAdapter() {
        val userLanguages = BundleHelper.getUserLanguages(arguments)
        val languageSelectorListener = this
        val lastLearningLanguage = sessionPreferencesDataSource.lastLearningLanguage
        friendsAdapter = LanguageSelectorAdapter(userLanguages, languageSelectorListener, lastLearningLanguage)
        presenter.addAllLanguagesToFilter(mapUiUserLanguagesToList(friendsAdapter.userSpokenSelectedLanguages))
    }

    private fun setupRecyclerView() {
        // Bottom spacing equals the bottom bar height, so the last row is not covered by the bar.
        val bottomSpacing = resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
        languagesList.layoutManager = LinearLayoutManager(activity)
        languagesList.addItemDecoration(BottomBarSpacingItemDecorator(0, 0, bottomSpacing))
        languagesList.adapter = friendsAdapter
        languagesList.adapter!!.notifyDataSetChanged()
    }

    companion object {

        /**
         * Stores no page numbers, unlike the onboarding subclass's factory.
         */
        fun newInstance(uiUserLanguages: UiUserLanguages, SourcePage: SourcePage): LanguageSelectorFragment {
            val fragment = LanguageSelectorFragment()
            val args = Bundle()
            BundleHelper.putUserSpokenLanguages(args, uiUserLanguages)
            BundleHelper.putSourcePage(args, SourcePage)
            fragment.arguments = args

            return fragment
        }
    }
}
