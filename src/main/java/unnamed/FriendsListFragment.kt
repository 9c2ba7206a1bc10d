/*
 * Shows a user's friends in a paged, searchable list with a friend-request header, backed by
 * FriendsPresenter and FriendsAdapter. onViewCreated reads the user id, builds the adapter (seeded
 * from the arguments when nothing is held yet) and asks for the first page at offset 0. Results
 * arrive through the overridden view callbacks, which switch between the list and the empty view.
 * Further pages are requested on scroll, using the adapter's current count as offset. Text typed
 * into the options-menu search box is sent as a name search, and the firstLoad flag decides
 * whether the next page replaces or extends the list.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.GenericEmptyView
import java.util.concurrent.TimeUnit

class FriendsListFragment : BaseFragment(R.layout.fragment_friends_list), BottomBarMenuHost, FriendsView,
    FriendsSearchView, FriendsAdapter.Listener {

    /**
     * Read from the arguments in onViewCreated; later calls use `!!` on it, so they rely on that
     * having happened first.
     */
    private var userId: String? = null

    lateinit var friendRequestUIDomainMapper: FriendRequestUIDomainMapper

    lateinit var friendsPresenter: FriendsPresenter

    /**
     * Set in onViewCreated so the first showFriends replaces the list; every later showFriends
     * appends.
     */
    private var firstLoad: Boolean = false
    private lateinit var friendsList: RecyclerView
    private lateinit var emptyView: GenericEmptyView
    lateinit var imageLoader: ImageLoader2
    /**
     * Last query text received from the search subscription.
     */
    private var input: String? = null
    /**
     * Kept so onDestroyView can dispose the search subscription.
     */
    private var searchDisposable: un8? = null

    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    private lateinit var adapter: FriendsAdapter
    private var searchView: SearchView? = null
    /**
     * Latest mapped requests; the header click hands the whole list to the activity.
     */
    private var requests: ArrayList<UiFriendRequest> = arrayListOf()
    /**
     * Friends accumulated from paging; being a fragment field, it outlives the view, and its
     * emptiness decides between the empty view and the list.
     */
    private var friends: ArrayList<Friend> = arrayListOf()

        /**
         * Set on the search view's close button in onCreateOptionsMenu.
         */
        class ClearSearchClickListener(private val searchView: SearchView) : View.OnClickListener {

            override fun onClick(view: View) {
                // Clears the query without submitting it
                searchView.d0("", false)
            }

        }

        private fun setUpFriendsList() {
            val context = requireContext()
            val spaceBetweenElements = context.resources.getDimensionPixelSize(
                R.dimen.button_square_continue_height
            )
            // Only seeds from the arguments when nothing is held, so a list kept across view
            // recreation is not replaced.
            if (friends.isEmpty()) {
                friends = BundleHelper.getUserFriends(arguments)
            }
            adapter = FriendsAdapter(
                sessionPreferencesDataSource,
                imageLoader, createFriendRequestsClickListener(),
                this,
            )
            adapter.setFriends(friends)
            val layoutManager = LinearLayoutManager(context)
            friendsList.layoutManager = layoutManager
            friendsList.addItemDecoration(SpacingItemDecoration(0, 0, spaceBetweenElements))
            friendsList.adapter = adapter
            friendsList.addOnScrollListener(EndlessScrollListener(::loadMoreFriends, layoutManager))
        }

        /**
         * The offset is the adapter's count: with 20 rows shown, the next request starts at 20 and
         * carries the current query. Nothing is requested while the adapter is empty.
         */
        private fun loadMoreFriends(page: Int) {
            if (adapter.getFriendsCount() > 0) {
                friendsPresenter.requestFriends(userId!!, adapter.getFriendsCount(), searchView?.query.toString())
            }
        }

        /**
         * The host activity must implement SocialCallbacks, or the cast throws when the header is
         * clicked.
         */
        private fun createFriendRequestsClickListener(): Function1<View, Unit> {
            return {
                val activity = activity
                (activity as SocialCallbacks).openFriendRequestsPage(requests)
            }
        };

        override fun hideFriendRequestsView() {
            adapter.setFriendRequestsViewVisible(false)
        }

        override fun hideLoadingFriends() {
        }

        /**
         * Each emitted query is stored and sent as a name search for userId; results come back
         * through onFriendsSearchFinished.
         */
        private fun observeSearchQuery(searchView: SearchView) {
            // Debounced search query changes, without the initial emission
            searchDisposable = y18.a(searchView).o(
                400,
                TimeUnit.MILLISECONDS
            ).a0(1).Q(qn8.a()).c0(
                do8<CharSequence> { query ->
                    input = query.toString()
                    friendsPresenter.searchFriendByName(userId!!, query.toString())
                }
            )
        }

        private fun initViews(view: View) {
            friendsList = view.findViewById(R.id.friends_list)
            emptyView = view.findViewById(R.id.empty_view)
        }

        override fun onAddFriendClicked() {
            // Shows the onboarding dialog at most once: the flag is set even when there is no
            // activity and no dialog appears.
            if (sessionPreferencesDataSource.hasSeenFriendOnboarding().not()) {
                this.activity?.let {
                    DialogUtils.showDialogFragment(
                        it,
                        FriendOnboardingDialog.newInstance(
                            getString(R.string.congrats_first_friend_request),
                            getString(R.string.once_accepted_able_see_writing_exercises)
                        ),
                        FriendOnboardingDialog::class.java.simpleName
                    )
                }

                sessionPreferencesDataSource.setFriendOnboardingShown()
            }
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Injection in onAttach sets the lateinit presenter, mapper and preferences before
            // onViewCreated uses them.
            FragmentInjector.inject(this)
        }

        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            // Cleared first so only the search item remains; each call replaces searchView and
            // starts a new subscription.
            menu.clear()
            inflater.inflate(R.menu.actions_search_vocab, menu)
            val searchMenuItem = menu.findItem(R.id.actionSearchVocab)
            val actionView = searchMenuItem.actionView

            searchView = actionView as SearchView
            searchView?.setQueryHint(getString(R.string.menu_search_vocab))
            // MAX_VALUE lets the search field expand to the full toolbar width.
            searchView?.setMaxWidth(Integer.MAX_VALUE)
            // The close button may be absent, so the listener is only set when it is found.
            val findViewById = actionView.findViewById<View?>(R.id.search_close_btn)
            findViewById?.setOnClickListener(ClearSearchClickListener(searchView!!))
            observeSearchQuery(searchView!!)

            super.onCreateOptionsMenu(menu, inflater)
        }

        override fun onDestroyView() {
            searchDisposable?.dispose()
            friendsPresenter.onDestroy()
            super.onDestroyView()
        }

        override fun onErrorLoadingFriends() {
            // With nothing loaded the empty view is shown; otherwise the list already on screen
            // stays visible.
            if (friends.isEmpty()) {
                showEmptyView()
            } else {
                makeGone(emptyView)
                makeVisible(friendsList)
            }
        }

        override fun onFriendsSearchFinished(friends: List<Friend>) {
            // Search results replace only the adapter's rows; the friends field is left as it was.
            adapter.setFriends(friends)
        }

        override fun onUserClicked(friend: Friend) {
            (activity as OpenUserProfileCallback).openProfilePage(friend.uid.toString())
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            userId = BundleHelper.getUserId(arguments)
            initViews(view)
            setUpFriendsList()
            firstLoad = true
            // firstLoad is set before this first request, so its page replaces the seeded list
            // instead of appending to it.
            friendsPresenter.onCreate(userId!!)
            friendsPresenter.requestFriends(userId!!, 0, "")
        }

        override fun showEmptyView() {
            // An unknown language gives resource 0 and an empty name, so both formatted strings
            // get "" in its place.
            val learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
            val stringRes = UiLanguage.Companion.withLanguage(learningLanguage)?.let {
                it.userFacingStringResId
            } ?: 0
            val languageName = if (stringRes != 0) getString(stringRes) else ""
            val drawable = R.drawable.ic_friends_empty
            val description = getString(R.string.make_friends_with_speakers, languageName)
            val callToAction = getString(R.string.its_a_little_quite)
            val helpText = getString(R.string.find_lang_speakers, languageName)
            // The action casts the parent fragment to FriendsBottomBarFragment to open its
            // suggested tab.
            emptyView.populate(drawable, description, callToAction, helpText) {
                (this@FriendsListFragment.parentFragment as FriendsBottomBarFragment).openSuggestedTab()
            }
            makeVisible(emptyView)
            makeGone(friendsList)
        }

        override fun showErrorSearchingFriends() {}

        override fun showFriendRequests(friendRequests: List<FriendRequest>) {
            val uiFriendRequests = friendRequestUIDomainMapper.lowerToUpperLayer(friendRequests)
            // Stored so the header click listener can pass the same mapped list on.
            this.requests = uiFriendRequests
            adapter.setFriendRequests(uiFriendRequests)
        }

        override fun showFriendRequestsCount(count: Int) {
            adapter.setFriendRequestsCount(count)
        }

        override fun showFriendRequestsNotificationBadge(visible: Boolean) {

        }

        override fun showFriendRequestsView() {
            adapter.setFriendRequestsViewVisible(true)

        }

        override fun showFriends(newFriends: List<Friend>) {
            // Empty view only when nothing is held and nothing arrived. Otherwise, for example, a
            // first page of 5 replaces the list and a later page of 10 is appended, leaving 15.
            if (friends.isEmpty() && newFriends.isEmpty()) {
                showEmptyView()
            } else {
                makeGone(emptyView)
                makeVisible(friendsList)
                if (firstLoad) {
                    firstLoad = false
                    friends = ArrayList(newFriends)
                    adapter.setFriends(newFriends)
                } else {
                    friends.addAll(newFriends)
                    adapter.addFriends(newFriends)
                }
            }
        }
    }
