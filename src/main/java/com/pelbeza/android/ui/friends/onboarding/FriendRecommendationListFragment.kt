/*
 * Shows one onboarding page of recommended friends for a learning language, where the user can add
 * everyone, open a profile, skip, or continue to a success screen. onAttach injects the presenter
 * and helpers. onViewCreated binds the views, builds the header and adapter, then either asks the
 * presenter to load friends or reuses a list cached in the arguments. The presenter answers
 * through showLoading, hideLoading, showRecommendedFriends and showEmptyView. The arguments bundle
 * also serves as saved state: "key_friends" and "key_has_added_friend" are written during use and
 * read back when the view is recreated, so a cached list is not fetched again.
 */
package com.pelbeza.android.ui.friends.onboarding

import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationBaseKt.populateFriendRecommandationPageIndicator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.RecommendedFriend
import com.pelbeza.android.common.profile.model.UserLanguage
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.module.presentation.FriendRecommendationListPresentationModule
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListView
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.BottomBarSpacingItemDecorator
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt.mapListToUiUserLanguages
import com.pelbeza.android.ui.friends.adapter.FriendRecommendationAdapter
import com.pelbeza.android.ui.friends.view.FriendsEmptyView
import com.pelbeza.android.ui.help_others.view_helper.CollapsingToolbarFragment
import com.rd.PageIndicatorView

class FriendRecommendationListFragment : CollapsingToolbarFragment(), FriendRecommendationListView {

    private lateinit var continueButton: Button
    private lateinit var progressBar: View
    private lateinit var friendsList: RecyclerView
    private lateinit var friendsEmptyView: FriendsEmptyView
    private lateinit var pageIndicator: PageIndicatorView

    private lateinit var friendsAdapter: FriendRecommendationAdapter

    /**
     * Becomes true after an add or an empty result, or is restored from the arguments. It hides
     * the skip menu item and makes the continue button open the success screen directly.
     */
    private var hasAddedFriend: Boolean = false

    private lateinit var subtitle: TextView
    /**
     * Read from the arguments only on first use, then reused by every analytics call.
     */
    private val sourcePage by lazy { BundleHelper.getSourcePage(arguments) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run here, before onViewCreated, because the view setup reads presenter,
        // sessionPreferences, imageLoader and analyticsSender.
        inject(getMainModuleComponent(context))
    }

    override fun getToolbarTitle(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_friend_recommendation_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the session's last learning language when the arguments carry none.
        val language = BundleHelper.getLearningLanguage(arguments) ?: sessionPreferences.lastLearningLanguage
        // In the shown code, only showRecommendedFriends writes this key, so a non-null list means
        // the view was recreated and the presenter fetch is skipped.
        val friends = arguments?.getSerializable("key_friends") as? ArrayList<RecommendedFriend>
        // Must come before setupListeners and setupHeaderViews, which use the lateinit views it
        // assigns.
        initViews(view)
        setupListeners()

        // The !! throws if no UiLanguage matches the language.
        setupHeaderViews(UiLanguage.Companion.withLanguage(language)!!)
        if (friends == null) {
            presenter.onViewCreated(language)
        } else {
            showRecommendedFriends(friends)
        }

        analyticsSender.sendFriendRecommendationViewed(sourcePage)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Offers skip only until a friend has been added; invalidateOptionsMenu calls this again
        // to drop it.
        if (!hasAddedFriend) {
            inflater.inflate(R.menu.menu_friends_onboarding, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_skip) {
            skipOnboarding()
        } else super.onOptionsItemSelected(item)

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showRecommendedFriends(list: List<RecommendedFriend>) {
        // The empty view is shown only when both the new list and the adapter's current list are
        // empty. An empty list while the adapter holds friends goes to the else branch and is
        // passed to setFriends.
        if (list.isEmpty() && friendsAdapter.friends.isEmpty()) {
            showEmptyView()
        } else {
            friendsEmptyView.gone()
            friendsAdapter.setFriends(list)
            friendsAdapter.notifyDataSetChanged()
            // Copied into an ArrayList so it can be stored as Serializable and read back at
            // recreation.
            arguments?.putSerializable("key_friends", ArrayList<RecommendedFriend>(list))
        }
    }

    override fun showLoading() {
        progressBar.visible()
    }

    override fun hideLoading() {
        progressBar.gone()
    }

    override fun showEmptyView() {
        // Uses the session's last learning language, not the language from the arguments.
        val lastLearningLanguage = UiLanguage.Companion.withLanguage(sessionPreferences.lastLearningLanguage)
        // Falls back to an empty name when no UiLanguage matches.
        val languageName = lastLearningLanguage?.let { getString(it.userFacingStringResId) } ?: ""
        val title = getString(R.string.none_is_around)
        val subtitle = getString(R.string.we_couldnt_find_anyone, languageName)
        friendsEmptyView.populate(R.drawable.friends_thumbs_up, title,
                subtitle)
        friendsEmptyView.visible()
        // Switches the button to "Done" even though nothing was added. With an empty adapter, the
        // continue button still skips.
        showNextStepUi()
    }

    fun inject(component: MainModuleComponent) {
        component.getFriendRecommendationListPresentationComponent(FriendRecommendationListPresentationModule(this)).inject(this)
    }

    private fun setupHeaderViews(language: UiLanguage) {
        initToolbar()
        initList(language)
        // The indicator is filled from the page numbers stored by newInstance.
        populateFriendRecommandationPageIndicator(pageIndicator, arguments)
        subtitle.text = getString(R.string.friend_recommendations_onboarding_subtitle, getString(language.userFacingStringResId))
        // Restores the state written by showNextStepUi or onAddAllClicked before recreation.
        if (arguments?.getBoolean("key_has_added_friend") == true) {
            hasAddedFriend = true
            continueButton.setText(R.string.done_exclamation)
        }
    }

    private fun initList(language: UiLanguage) {
        val smallPadding = resources.getDimensionPixelSize(R.dimen.margin_normal)
        // Starts with an empty list; friends arrive later through showRecommendedFriends. The
        // first callback switches to the next-step UI, the second adds everyone, the third opens a
        // profile.
        friendsAdapter = FriendRecommendationAdapter(emptyList(), BundleHelper.getUserLanguages(arguments),
                language, requireContext(), imageLoader, { showNextStepUi() }, { onAddAllClicked() },
                { onUserProfileClicked(it) }, false, sourcePage)

        friendsList.layoutManager = LinearLayoutManager(friendsList.context)
        friendsList.addItemDecoration(BottomBarSpacingItemDecorator(0, 0, smallPadding))
        friendsList.adapter = friendsAdapter
    }

    private fun showNextStepUi() {
        // Stored in the arguments so setupHeaderViews can restore the flag and the "Done" label
        // after recreation.
        arguments?.putBoolean("key_has_added_friend", true)
        hasAddedFriend = true
        continueButton.setText(R.string.done_exclamation)
        requireActivity().invalidateOptionsMenu()
    }

    private fun onAddAllClicked() {
        // Sends the adapter's current friends to the presenter, then marks each one as requested
        // locally so the rows redraw at once.
        presenter.addAllFriends(friendsAdapter.friends)
        markFriendsRequested()
        // Unlike showNextStepUi, this leaves the continue button label unchanged.
        arguments?.putBoolean("key_has_added_friend", true)
        hasAddedFriend = true
        requireActivity().invalidateOptionsMenu()
        analyticsSender.sendFriendRecommendationAddAll(sourcePage)
    }

    private fun onUserProfileClicked(userId: String) {
        (activity as OpenUserProfileCallback).openProfilePage(userId)
    }

    private fun markFriendsRequested() {
        // Changes the adapter's items in place, then redraws the whole list.
        friendsAdapter.friends.forEach { it.setFrienshipRequested(true) }
        friendsAdapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        continueButton.setOnClickListener { onContinueButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun skipOnboarding(): Boolean {
        requireActivity().finish()
        analyticsSender.sendFriendOnboardingSkipped(sourcePage)
        return true
    }

    private fun onContinueButtonClicked() {
        when {
            // With no friends listed, continue acts like skip: it finishes the activity and logs
            // the skip event.
            friendsAdapter.friends.isEmpty() -> skipOnboarding()
            // On the first press with nothing added, it adds everyone, then opens the success
            // screen after 1000 ms. The isAdded check avoids calling requireActivity on a detached
            // fragment.
            !hasAddedFriend -> {
                onAddAllClicked()
                Handler().postDelayed({ if (isAdded) openSuccessScreen() }, 1000L)
            }
            else -> openSuccessScreen()

        }
    }

    private fun openSuccessScreen() {
        (requireActivity() as FriendRecommendationActivity).showFriendshipsSuccessScreen()
    }

    private fun initViews(view: View) {
        continueButton = view.findViewById(R.id.continue_button)
        pageIndicator = view.findViewById(R.id.page_indicator)
        friendsList = view.findViewById(R.id.recycler_view)
        progressBar = view.findViewById(R.id.loading_view)
        subtitle = view.findViewById(R.id.subtitle)
        friendsEmptyView = view.findViewById(R.id.friends_empty_view)
    }

    companion object {
        @JvmStatic
        fun newInstance(learningLanguage: Language, totalPageNumber: Int, pageNumber: Int,
                        spokenUserLanguages: List<UserLanguage>, sourcePage: SourcePage): FriendRecommendationListFragment {
            // Sets neither "key_friends" nor "key_has_added_friend", so a new instance loads
            // through the presenter and starts with skip available.
            val fragment = FriendRecommendationListFragment()
            val args = Bundle()
            BundleHelper.putLearningLanguage(args, learningLanguage)
            BundleHelper.putPageNumber(args, pageNumber)
            BundleHelper.putTotalPageNumber(args, totalPageNumber)
            BundleHelper.putUserSpokenLanguages(args, mapListToUiUserLanguages(spokenUserLanguages))
            BundleHelper.putSourcePage(args, sourcePage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This and the next three fields are assigned by the component's inject call in onAttach.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: FriendRecommendationListPresenter

    lateinit var imageLoader: ImageLoader

    lateinit var analyticsSender: AnalyticsSender

    lateinit var sessionPreferences: SessionPreferencesDataSource
}
