/*
 * Shows friend recommendations for the user's last learning language, with a loading indicator and
 * an empty state. On attach the fragment injects its presenter and helpers through a component
 * built with itself as the view. On view creation it sets up the adapter, then either restores a
 * friend list kept in its arguments or asks the presenter to load one. The presenter answers
 * through showLoading, hideLoading, showRecommendedFriends and showEmptyView. Each list shown is
 * written back into the arguments, so a recreated view skips the load.
 */
package com.pelbeza.android.ui.friends

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.RecommendedFriend
import com.pelbeza.android.common.profile.model.UserLanguage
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
import javax.inject.Inject

class SuggestedFriendsFragment : BaseFragment(),
    FriendRecommendationListView {

    private lateinit var adapter: FriendRecommendationAdapter
    private lateinit var suggestedFriendsList: RecyclerView
    private lateinit var progressBar: View
    private lateinit var friendsEmptyView: FriendsEmptyView

    @Inject
    lateinit var presenter: FriendRecommendationListPresenter

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_suggested_friends_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that presenter, sessionPreferences and imageLoader are already
        // set when onViewCreated uses them.
        getMainModuleComponent(context)
            .getFriendRecommendationListPresentationComponent(
                FriendRecommendationListPresentationModule(
                    this
                )
            )
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // When no last learning language is stored, no adapter is set on the list and no load
        // starts; only the analytics event below is sent.
        sessionPreferences.lastLearningLanguage?.let { lastLearningLanguage ->
            val withLanguage = UiLanguage.Companion.withLanguage(lastLearningLanguage)!!
            initList(withLanguage)
            // This list is present only after showRecommendedFriends has run for this fragment
            // instance, for example when its view is created again.
            val suggestedFriendList =
                arguments?.getSerializable(KEY_FRIENDS) as? ArrayList<RecommendedFriend>
            if (suggestedFriendList == null) {
                presenter.onViewCreated(lastLearningLanguage)
            } else {
                showRecommendedFriends(suggestedFriendList)
            }
        }
        analyticsSender.sendFriendRecommendationViewed(SourcePage.profile)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun hideLoading() {
        progressBar.gone()
    }

    override fun showRecommendedFriends(
        list: List<RecommendedFriend>
    ) {
        // The empty view appears only when nothing has ever been shown. If an empty list arrives
        // while friends are listed, it falls through: the adapter gets the empty list and the
        // empty view stays hidden.
        if (list.isEmpty() && adapter.friends.isEmpty()) {
            showEmptyView()
            return
        }
        friendsEmptyView.gone()
        adapter.friends = list
        adapter.notifyDataSetChanged()
        // The list is copied into an ArrayList because putSerializable needs a Serializable.
        // onViewCreated reads it back under KEY_FRIENDS.
        arguments?.putSerializable(KEY_FRIENDS, ArrayList(list))
    }

    override fun showLoading() {
        progressBar.visible()
    }

    override fun showEmptyView() {
        val lastLearningLanguage: Language =
            sessionPreferences.lastLearningLanguage
        val language = UiLanguage.Companion.withLanguage(lastLearningLanguage)
        // If no UiLanguage matches, the subtitle is built with an empty language name.
        val languageName = language?.let { getString(it.userFacingStringResId) } ?: ""
        val title = getString(R.string.none_is_around)
        val subtitle = getString(R.string.we_couldnt_find_anyone, languageName)
        friendsEmptyView.populate(R.drawable.ic_no_friend_request_view, title, subtitle)
        friendsEmptyView.visible()
    }

    private fun initViews(view: View) {
        suggestedFriendsList = view.findViewById(R.id.friends_list)
        progressBar = view.findViewById(R.id.loading_view)
        friendsEmptyView = view.findViewById(R.id.friends_empty_view)
    }

    private fun initList(withLanguage: UiLanguage) {
        // The adapter is built once per fragment instance. Later calls keep the existing adapter
        // and its friends, and set it on the new view's list.
        if (!::adapter.isInitialized) {
            adapter = FriendRecommendationAdapter(
                emptyList(),
                BundleHelper.getUserLanguages(arguments),
                withLanguage,
                requireContext(),
                imageLoader,
                ::onFriendAdded,
                ::onAddAllClicked,
                ::onUserProfileClicked, true,
            SourcePage.profile
            )
        }
        // The bottom-bar height is used as bottom spacing so that the bar does not cover the last
        // rows.
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
        suggestedFriendsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Each call runs on a new view's RecyclerView, so the decoration is added once per list
        // view.
        suggestedFriendsList.addItemDecoration(BottomBarSpacingItemDecorator(0, 0, bottomPadding))
        suggestedFriendsList.adapter = adapter
    }

    private fun onAddAllClicked() {
        // Only friends whose request has not been sent yet are passed to the presenter.
        val friendList = adapter.friends.filter { !it.frienshipRequested }
        presenter.addAllFriends(friendList)
        // All rows are marked as requested right after the presenter call, without waiting for its
        // result.
        markAllFriendsRequested()
        analyticsSender.sendFriendRecommendationAddAll(SourcePage.profile)
    }

    /**
     * The hosting activity must implement OpenUserProfileCallback, or the cast throws
     * ClassCastException.
     */
    private fun onUserProfileClicked(friendId: String) = (activity as OpenUserProfileCallback)
        .openProfilePage(friendId)

    private fun onFriendAdded() {
        // The button stays visible while any friend is still unrequested. Once none is left, only
        // the first adapter item is refreshed, not the whole list.
        adapter.showAddAllButton = adapter.friends.any { !it.frienshipRequested }
        if (!adapter.showAddAllButton) adapter.notifyItemChanged(0)
    }

    private fun markAllFriendsRequested() {
        // Setting the flag on every shown friend also covers those that were already requested, so
        // the whole list is redrawn once.
        adapter.friends.forEach { it.frienshipRequested = true }
        adapter.showAddAllButton = false
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_FRIENDS = "key_friends"
        /**
         * The arguments start with only the spoken languages, mapped to UI types for the adapter.
         * KEY_FRIENDS is added later by showRecommendedFriends.
         */
        fun newInstance(spokenLanguages: List<UserLanguage>): SuggestedFriendsFragment {
            val friendsFragment = SuggestedFriendsFragment()
            val arguments = Bundle()
            BundleHelper.putUserSpokenLanguages(
                arguments,
                mapListToUiUserLanguages(spokenLanguages)
            )
            friendsFragment.arguments = arguments
            return friendsFragment
        }
    }
}
