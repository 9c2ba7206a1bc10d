/*
 * Shows recommended friends in a list and lets the user send friend requests one by one or all at
 * once. Each view creation looks up the views, builds or reuses the adapter, then shows a list
 * cached in the fragment arguments or asks the presenter to load one. The presenter answers
 * through the loading, list and empty-view callbacks. Every shown list is written back to the
 * arguments under "key_friends", so a recreated view skips the presenter request. The adapter
 * callbacks keep the add-all button in step with each friend's requested flag.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.GenericEmptyView
import com.pelbeza.android.common.analytics.SourcePage

public class SuggestedFriendsFragment : BaseFragment(R.layout.fragment_suggested_friends), FriendRecommendationView {

    public lateinit var analyticsSender: AbstractAnalyticsTracker
    private lateinit var suggestedFriendsList: RecyclerView
    private lateinit var progressBar: View
    private lateinit var adapter: FriendsAdapter
    private lateinit var friendsEmptyView: GenericEmptyView
    public lateinit var imageLoader: ImageLoader
    public lateinit var presenter: FriendRecommendationPresenter
    public lateinit var sessionPreferences: UserDataStorage

    // The adapter is created only once and set on the new list when the view is recreated
    public final fun setupAdapter(uiLanguage: UiLanguage) {
        // The fragment instance outlives its view, so a recreated view gets the same adapter with
        // its friends and button state intact.
        if (!::adapter.isInitialized) {
            adapter = FriendsAdapter(
                emptyList(),
                BundleHelper.getUserLanguages(arguments),
                uiLanguage,
                requireContext(),
                imageLoader,
                ::onFriendAdded,
                ::onAddAllClicked,
                ::onUserProfileClicked,
                true,
                SourcePage.profile
            )
        }
        // The last row gets bottom spacing equal to the continue button height.
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
        suggestedFriendsList.layoutManager = LinearLayoutManager(context)
        // The decoration is added once per view, since initViews supplies a new RecyclerView each
        // time.
        suggestedFriendsList.addItemDecoration(SpacingItemDecoration(0, 0, bottomPadding))
        suggestedFriendsList.adapter = adapter
    }

    override fun hideLoading() {
        progressBar.makeGone()
    }

    public final fun initViews(view: View) {
        suggestedFriendsList = view.findViewById(R.id.friends_list)
        progressBar = view.findViewById(R.id.loading_view)
        friendsEmptyView = view.findViewById(R.id.friends_empty_view)
    }

    public fun markAllAsRequested() {
        // map is used only for its side effect of flagging every friend; its result is discarded.
        adapter.friends.map { it.setFrienshipRequested(true) }
        adapter.showAddAllButton = false
        adapter.notifyDataSetChanged()
    }

    public final fun onAddAllClicked() {
        // The filter must run before markAllAsRequested, or every friend would already be flagged
        // and nothing would be sent.
        presenter.addAllFriends(adapter.friends.filter { !it.getFrienshipRequested() })
        markAllAsRequested()
        analyticsSender.sendFriendRecommendationAddAll(SourcePage.profile)
    }

    public final fun onFriendAdded() {
        val friends = adapter.friends
        // For example, with three friends and two requested, the button stays; once all three are
        // requested it becomes false.
        adapter.showAddAllButton = friends.any { !it.getFrienshipRequested() }
        if (!adapter.showAddAllButton) {
            // Only position 0 is redrawn, and only when the button turns off.
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * The host activity must implement OpenUserProfileCallback, or the cast throws
     * ClassCastException.
     */
    public final fun onUserProfileClicked(userId: String) {
        (activity as OpenUserProfileCallback).openProfilePage(userId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach, so the lateinit presenter, preferences and loaders are set
        // before onViewCreated uses them.
        inject(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be looked up first, because setupAdapter uses suggestedFriendsList.
        initViews(view)
        val lastLearningLanguage = sessionPreferences.getLastLearningLanguage()
        // Without a last learning language, nothing is set up or loaded and only the analytics
        // event is sent.
        if (lastLearningLanguage != null) {
            // The !! throws if withLanguage gives null for the stored language.
            setupAdapter(UiLanguage.withLanguage(lastLearningLanguage)!!)
            // The safe cast yields null when no list was cached earlier or the value has another
            // type.
            val arrayOfFriends = arguments?.getSerializable("key_friends") as? ArrayList<Friend>
            if (arrayOfFriends == null) {
                presenter.onViewCreated(lastLearningLanguage)
            } else {
                showRecommendedFriends(arrayOfFriends)
            }
        }
        analyticsSender.sendFriendRecommendationViewed(SourcePage.profile)
    }

    override fun showEmptyView() {
        val uiLanguage = UiLanguage.withLanguage(sessionPreferences.getLastLearningLanguage())
        // The language name falls back to an empty string when no UiLanguage matches.
        val languageName = uiLanguage?.let { getString(it.userFacingStringResId) } ?: ""
        val icon = R.drawable.ic_friends_empty
        val title = getString(R.string.none_is_around)
        val description = getString(R.string.we_couldnt_find_anyone, languageName)
        friendsEmptyView.populate(icon, title, description)
        friendsEmptyView.makeVisible()
    }
    
    override fun showLoading() {
        progressBar.makeVisible()
    }

    override fun showRecommendedFriends(list: List<Friend>) {
        // The empty view shows only when both the new list and the adapter are empty. An empty
        // list arriving while the adapter holds friends clears the adapter and keeps the empty
        // view hidden.
        if (list.isEmpty()) {
            if (adapter.friends.isEmpty()) {
                showEmptyView()
                return
            }
        }
        friendsEmptyView.makeGone()
        adapter.friends = list
        adapter.notifyDataSetChanged()
        // The list is copied into an ArrayList so it can be stored as Serializable and found again
        // by onViewCreated.
        arguments?.putSerializable("key_friends", ArrayList(list))
    }
}
