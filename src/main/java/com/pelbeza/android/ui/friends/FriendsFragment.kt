/*
 * Shows a user's friends in a paged, searchable list, with a friend-request section managed
 * through the adapter. The user id and an initial friends list come from the arguments; they seed
 * the adapter, and the presenter is then asked for the first page. The presenter answers through
 * the view callbacks here, and firstLoad decides whether a page replaces the list or is appended
 * to it. Search text is debounced and passed to the presenter, and the latest query is reused by
 * the scroll listener for later pages.
 */
package com.pelbeza.android.ui.friends

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.common.notifications.FriendRequest
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.module.presentation.FriendsPresentationModule
import com.pelbeza.android.presentation.friends.FriendsPresenter
import com.pelbeza.android.presentation.friends.UserFriendsView
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.BottomBarSpacingItemDecorator
import com.pelbeza.android.ui.bottombar.BottomBarActivity
import com.pelbeza.android.ui.common.listeners.EndlessRecyclerViewScrollListener
import com.pelbeza.android.ui.friends.adapter.FriendsAdapter
import com.pelbeza.android.ui.friends.dialog.FriendOnboardingDialog
import com.pelbeza.android.ui.friends.view.FriendsEmptyView
import com.pelbeza.android.ui.notifications.FriendRequestUIDomainMapper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.SearchViewQueryObservable
import java.util.concurrent.TimeUnit

class FriendsFragment : BaseFragment(), UserFriendsView, FriendsAdapter.FriendsClickListener {
    lateinit var friendRequestUIDomainMapper: FriendRequestUIDomainMapper
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    lateinit var imageLoader: ImageLoader
    lateinit var friendsPresenter: FriendsPresenter
    private var userId: String? = null
    /**
     * Kept after mapping so the friend-requests click listener can pass the current list when the
     * row is tapped.
     */
    private var friendRequests: ArrayList<UIFriendRequest> = ArrayList()
    private var friendRequestsCount: Int = 0
    private var searchQuery: String? = null
    /**
     * Stays true until the first friends response or error arrives; while true, a page replaces
     * the list instead of being appended to it.
     */
    private var firstLoad: Boolean = false
    private lateinit var friendsList: RecyclerView
    private lateinit var emptyView: FriendsEmptyView
    private lateinit var adapter: FriendsAdapter
    private var searchView: SearchView? = null
    private var searchDisposable: Disposable? = null
    /**
     * Mirrors the friends shown by paging and is used for the emptiness checks; it outlives the
     * view, so a recreated view reuses it.
     */
    private var friends: ArrayList<Friend> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the lateinit dependencies are set before onViewCreated builds the
        // adapter and calls the presenter.
        getMainModuleComponent(context)
            .getFriendsListComponent(FriendsPresentationModule(this, this, this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_friends, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The userId!! calls later in this class require newInstance to have stored an id in the
        // arguments.
        userId = BundleHelper.getUserId(arguments)
        initViews(view)
        setupRecyclerView()
        // Set before the request so that the first page replaces the friends seeded from the
        // arguments rather than duplicating them.
        firstLoad = true
        friendsPresenter.onCreate(userId!!)
        // Offset 0 and an empty query request the first unfiltered page.
        friendsPresenter.requestFriends(userId!!, 0, "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Existing menu items are cleared so that only this fragment's menu is shown.
        menu.clear()
        inflater.inflate(R.menu.fragment_friends, menu)
        // The !! throws if the menu has no search item; a non-SearchView action view gives null,
        // and the setup below is skipped.
        searchView = menu.findItem(R.id.action_search)!!.actionView as? SearchView
        val view = searchView
        if (view != null) {
            view.queryHint = getString(R.string.find_a_friend)
            view.maxWidth = Integer.MAX_VALUE
            val closeButton = view.findViewById<View>(R.id.search_close_btn)
            if (closeButton != null) {
                // Replaces the close button's default handling: tapping it only empties the query
                // text, with submit set to false.
                closeButton.setOnClickListener { view.setQuery("", false) }
            }
            listenToSearchChanges(view)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Stops the search stream so it cannot call the presenter after the view is gone.
        if (searchDisposable != null) searchDisposable!!.dispose()
        friendsPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun hideLoadingFriends() {

    }

    override fun onErrorLoadingFriends() {
        // After an error, a list that is already loaded stays visible; the empty view is used only
        // when nothing has been loaded.
        if (friends.isEmpty()) {
            showEmptyView()
        } else {
            firstLoad = false
            emptyView.gone()
            friendsList.visible()
        }
    }

    override fun showFriends(newFriends: List<Friend>) {
        // The empty view appears only when both lists are empty, so an empty later page leaves the
        // current rows in place.
        if (friends.isEmpty() && newFriends.isEmpty()) {
            showEmptyView()
            return
        }

        emptyView.gone()
        friendsList.visible()
        // Example: 5 friends seeded from the arguments and a first page of 20 leave 20 rows; a
        // next page of 20 then gives 40.
        if (firstLoad) {
            firstLoad = false
            friends = ArrayList(newFriends)
            adapter.setFriends(newFriends)
        } else {
            friends = ArrayList(friends + newFriends)
            adapter.addFriends(newFriends)
        }
    }

    override fun showErrorSearchingFriends() {
    }

    override fun showEmptyView() {
        // If no language matches, languageString is empty and the texts are formatted with an
        // empty string.
        val lang = UiLanguage.Companion.withLanguage(sessionPreferencesDataSource.lastLearningLanguage)
        val languageString = lang?.let { getString(it.userFacingStringResId) } ?: ""
        val title = getString(R.string.empty_view_final_other_student, languageString)
        val description = getString(R.string.its_a_little_quite)
        val buttonText = getString(R.string.explore_top_students_title, languageString)
        // The button cast requires this fragment to be hosted inside FriendsBottomBarFragment.
        emptyView.populate(R.drawable.ill_contacts_mini, title, description, buttonText, {
            (parentFragment as FriendsBottomBarFragment).openSuggestedTab()
        })
        (emptyView as View).visible()
        (friendsList as View).gone()
    }

    override fun showFriendRequests(friendRequests: List<FriendRequest>) {
        this.friendRequests = friendRequestUIDomainMapper.lowerToUpperLayer(friendRequests)
        adapter.setFriendRequests(this.friendRequests)
    }

    override fun showFriendRequestsCount(count: Int) {
        friendRequestsCount = count
        adapter.setFriendRequestsCount(count)
    }

    override fun showFriendRequestsNotificationBadge(show: Boolean) {

    }

    override fun showFriendRequestsView() {
        adapter.setFriendRequestsViewVisible(true)
    }

    override fun hideFriendRequestsView() {
        adapter.setFriendRequestsViewVisible(false)
    }

    /**
     * Search results replace the adapter's whole list instead of being appended.
     */
    override fun onFriendsSearchFinished(friends: List<Friend>) {
        adapter.setFriends(friends)
    }

    override fun onUserClicked(friend: Friend) {
        (activity as OpenUserProfileCallback).openProfilePage(friend.uid.toString())
    }

    override fun onAddFriendClicked() {
        // The onboarding dialog is shown only once; the flag is saved right after the dialog is
        // shown.
        if (!sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            FragmentUtils.showDialogFragment(activity, FriendOnboardingDialog.newInstance(getString(R.string.know_person),
                getString(R.string.onboarding_add_friend_content)), FriendOnboardingDialog::class.java.simpleName)

            sessionPreferencesDataSource.setFriendOnboardingShown()
        }
    }

    private fun initViews(view: View) {
        friendsList = view.findViewById(R.id.friends_list)
        emptyView = view.findViewById(R.id.empty_view)
    }

    private fun setupRecyclerView() {
        val bottomPadding = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_32)
        // Arguments are read only while the field is empty, so a recreated view keeps the friends
        // it has already loaded.
        if (friends.isEmpty()) {
            friends = BundleHelper.getUserFriends(arguments)
        }
        // The Kotlin lambda is wrapped as a View.OnClickListener through SAM conversion.
        val onclick = View.OnClickListener(createFriendRequestsClickListener())
        adapter = FriendsAdapter(sessionPreferencesDataSource, imageLoader, onclick, this)
        adapter.setFriends(friends)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        friendsList.layoutManager = layoutManager
        friendsList.addItemDecoration(BottomBarSpacingItemDecorator(0, 0, bottomPadding))
        friendsList.adapter = adapter
        friendsList.addOnScrollListener(createScrollListener(layoutManager))
    }

    private fun createScrollListener(layoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        return object : EndlessRecyclerViewScrollListener(layoutManager, 8) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // No page is requested while the list is empty, so an empty state never starts
                // paging.
                if (adapter.friendsCount > 0) {
                    val uid = userId
                    // the next page starts after the friends already shown
                    val friendsCount = adapter.friendsCount
                    // The offset equals the rows shown, for example 20 rows request from 20, and
                    // the current search query keeps later pages filtered.
                    friendsPresenter.requestFriends(uid!!, friendsCount, searchQuery ?: "")
                }
            }
        }
    }

    private fun createFriendRequestsClickListener(): (View) -> Unit {
        // The field is read at click time, so the newest mapped requests are passed, not those
        // present when the listener was built.
        return { (activity as BottomBarActivity).openFriendRequestsPage(friendRequests) }
    }

    private fun listenToSearchChanges(view: SearchView) {
        // onCreateOptionsMenu can run more than once, so any earlier subscription is disposed
        // before a new one starts.
        searchDisposable?.dispose()
        // Debouncing for 400 ms sends one search per pause in typing; skip(1) discards the
        // stream's first emission; results are observed on the main thread, where searchQuery is
        // also read by the scroll listener.
        searchDisposable = SearchViewQueryObservable.queryTextChanges(view)
            .debounce(400, TimeUnit.MILLISECONDS)
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                charSequence ->
                searchQuery = charSequence.toString()
                friendsPresenter.searchFriendByName(userId!!, charSequence.toString())
            }
    }

    companion object {

        /**
         * Packs the id and a copy of the friends list into arguments, which onViewCreated and
         * setupRecyclerView read back.
         */
        fun newInstance(userId: String, friends: List<Friend>): Fragment {
            val fragment = FriendsFragment()
            val bundle = Bundle()
            BundleHelper.putUserId(bundle, userId)
            BundleHelper.putUserFriends(bundle, ArrayList(friends))
            fragment.arguments = bundle
            return fragment
        }
    }
}
