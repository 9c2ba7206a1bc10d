/*
 * Shows a swipe-to-refresh, endlessly scrolling list of friends' community exercises, with
 * empty-state and offline views. Injection happens in onAttach. Card loading goes through the
 * presenter, which calls back into the CommunityView and LazyLoadingView methods; those append
 * mapped cards to the exercises list and hand it to the adapter. The exercises list and the
 * friends count are saved and restored, so a recreated view is rebuilt with populateViews instead
 * of a new load. The tab-viewed analytics event is sent on resume, or deferred until the first
 * load when cards are still loading.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.view.PelbezaSwipeRefreshLayout
import com.pelbeza.android.base_ui.view.fixed.FixButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language

class SocialFriendsFragment : BaseFragment(LayoutResources.fragment_help_friends_recyclerview), ExerciseInteractionHandler, CommunityView, LazyLoadingView {

    lateinit var friendsSocialPresenter: SocialExercisesPresenter

    lateinit var imageLoader: ImageLoader2
    lateinit var interfaceLanguage: Language
    lateinit var audioPlayer: KAudioPlayer
    lateinit var analyticsSender: AbstractAnalyticsTracker

    /**
     * Read from the arguments set by newInstance and set to null after the first analytics send,
     * so only one tab-viewed event carries it.
     */
    private var sourcePage: SourcePage? = null
    /**
     * Cards shown so far; later loads append to it. Null until the first load or restore.
     */
    private var exercises: ArrayList<HelpOthersConversation>? = null
    private var friendsCount: Int = 0
    private lateinit var adapter: FriendsSocialAdapter
    /**
     * Set and cleared by the show/hide loading callbacks. onResume reads it to decide whether
     * analytics must wait for cards.
     */
    private var isLoadingExercises: Boolean = false
    private var analyticsPending: Boolean = false

    lateinit var socialDiscoverUIDomainListMapper: SocialDiscoverMapper
    lateinit var sessionPreferencesDataSource: UserDataStorage
    lateinit var downloadMediaUseCase: DownloadMediaUseCase

    private val recyclerView: RecyclerView by bindView(IdResources.exercises_list)
    private val pelbezaSwipeRefreshLayout: PelbezaSwipeRefreshLayout by bindView(IdResources.swiperefresh)
    private val offlineView: View by bindView(IdResources.offline_view)
    private val offlineRefreshButton: FixButton by bindView(IdResources.offline_refresh_button)
    private val viewNoFriend: View by bindView(IdResources.view_no_friends)
    private val viewNoFriendTitle: TextView by bindView(IdResources.empty_view_title)
    private val viewNoFriendButton: Button by bindView(IdResources.empty_view_button)
    private val viewNoExercises: View by bindView(IdResources.view_no_exercises)
    private val viewNoExercisesButton: Button by bindView(IdResources.view_without_exercises_button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setupRecyclerView()

        // A fresh start loads from the presenter. A recreated view rebuilds from the saved bundle
        // without a network load.
        if (savedInstanceState == null) {
            loadCards()
        } else {
            exercises = savedInstanceState.getSerializable(EXERCISES_KEY) as ArrayList<HelpOthersConversation>?
            friendsCount = savedInstanceState.getInt(FRIENDS_COUNT_KEY)
            populateViews()
        }

        sourcePage = BundleArguments.getSourcePage(arguments)
    }

    /**
     * Order of checks: any saved cards win. Otherwise a friends count of 0 shows the no-friends
     * view, and any other count, e.g. 3, shows the no-exercises view.
     */
    fun populateViews() {
        if (CollectionChecks.isNotEmpty(exercises)) {
            adapter.setExercises(exercises)
        } else if (friendsCount == 0) {
            showNoFriendsView()
        } else {
            showNoExercisesView()
        }
    }

    override fun onResume() {
        super.onResume()
        // With cards present or no load running, the event goes out now with up to the first 10
        // ids. Otherwise analyticsPending makes logdDeferredCommunityTabEvent send it once the
        // presenter delivers cards.
        if (needsCardsLoad()) {
            sendSocialTabViewed(exercises?.take(10)?.map { it.id })
        } else {
            analyticsPending = true
        }
    }

    private fun setupRecyclerView() {
        adapter = FriendsSocialAdapter(
            this,
            imageLoader,
            interfaceLanguage,
            audioPlayer,
            downloadMediaUseCase
        )

        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        // Paging is left to the presenter; the page number passed to lazyLoadCards is not used.
        val scrollListener = EndlessScrollListener(
            ::lazyLoadCards,
            linearLayoutManager
        )
        recyclerView.addOnScrollListener(scrollListener)

        // Resetting the scroll listener and clearing the list lets the next addNewCards start from
        // an empty list rather than append to stale cards.
        pelbezaSwipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            scrollListener.reset()
            exercises?.clear()
            loadCards()
        })
    }

    /**
     * Sends the deferred event only once: the flag is cleared before sending, so later loads do
     * not repeat it.
     */
    override fun logdDeferredCommunityTabEvent(loadedExercises: List<CommunityPost>?) {
        if (analyticsPending) {
            analyticsPending = false
            val exerciseIds = loadedExercises?.take(10)?.map { it.id }
            sendSocialTabViewed(exerciseIds)
        }
    }

    private fun lazyLoadCards(page: Int) {
        friendsSocialPresenter.lazyLoadMoreCards()
    }

    private fun needsCardsLoad(): Boolean {
        // true when cards are already shown or no loading is in progress
        return exercises?.isNotEmpty() == true || !isLoadingExercises
    }

    private fun sendSocialTabViewed(exerciseIds: List<String>?) {
        analyticsSender.sendSocialTabViewed("friends_tab", exerciseIds, sourcePage)
        sourcePage = null
    }

    fun initListeners() {
        offlineRefreshButton.setOnClickListener(View.OnClickListener { retryLoading() })
    }

    private fun retryLoading() {
        offlineView.visibility = View.GONE
        pelbezaSwipeRefreshLayout.visibility = View.VISIBLE

        loadCards()
    }

    override fun showSocialCards(exercises: List<CommunityPost>) {
        addNewCards(exercises)
    }

    /**
     * Hides the empty states first, so a load after a no-friends or no-exercises screen shows the
     * list again.
     */
    override fun addNewCards(loadedExercises: List<CommunityPost>) {
        hideEmptyStates()

        // An empty list is swapped for a new one. After that, mapped cards are appended, e.g. 20
        // shown plus 10 lazily loaded gives 30 passed to the adapter.
        if (exercises == null || exercises?.isEmpty() == true) {
            exercises = ArrayList()
        }

        exercises?.addAll(socialDiscoverUIDomainListMapper.lowerToUpperLayer(loadedExercises))

        adapter.setExercises(exercises)
    }

    override fun hideLoadingExercises() {
        isLoadingExercises = false
        pelbezaSwipeRefreshLayout.isRefreshing = false
    }

    override fun showLazyLoadingExercises() {
        isLoadingExercises = true
        pelbezaSwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLazyLoadingView() {
        isLoadingExercises = false
        pelbezaSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Skips the toast when the fragment is no longer attached to an activity.
     */
    override fun showErrorLazyLoadingExercises() {
        if (activity == null) return

        showLoadingErrorToast()
    }

    /**
     * The host activity must implement SocialCallbacks, or this cast throws.
     */
    override fun showUserProfile(userId: String) {
        (activity as SocialCallbacks).openProfilePage(userId)
    }

    override fun showExerciseDetails(exerciseId: String) {
        (activity as SocialCallbacks).openExerciseDetails(exerciseId, SourcePage.community_tab_friends)
    }

    override fun onPlayingAudioError() {
        showLoadingErrorToast()
    }

    override fun showLoadingExercises() {
        isLoadingExercises = true
        pelbezaSwipeRefreshLayout.isRefreshing = true
    }

    override fun showNoFriendsView() {
        // The learning language name fills both texts. When no UiLanguage matches, an empty string
        // is used instead.
        val uiLanguage = UiLanguage.withLanguage(sessionPreferencesDataSource.getLastLearningLanguage())
        val friendsText = uiLanguage?.let { getString(it.userFacingStringResId) } ?: ""
        viewNoFriendTitle.text = getString(StringResources.make_friends_with_speakers, friendsText)
        viewNoFriendButton.text = getString(StringResources.find_lang_speakers, friendsText)
        viewNoFriendButton.setOnClickListener(View.OnClickListener { openFriendsOnboarding() })

        // Exactly one of the two empty views is shown and the list is hidden. hideEmptyStates
        // reverses this.
        makeGone(viewNoExercises)
        makeVisible(viewNoFriend)
        makeGone(recyclerView)
    }

    override fun showNoExercisesView() {
        val uiLanguage = UiLanguage.withLanguage(sessionPreferencesDataSource.getLastLearningLanguage())
        val friendsText = uiLanguage?.let { getString(it.userFacingStringResId) } ?: ""
        viewNoExercisesButton.text = getString(StringResources.find_lang_speakers, friendsText)
        viewNoExercisesButton.setOnClickListener(View.OnClickListener { openFriendsOnboarding() })

        makeVisible(viewNoExercises)
        makeGone(viewNoFriend)
        makeGone(recyclerView)
    }

    /**
     * Replaces the whole swipe layout with the offline view; retryLoading swaps them back before
     * loading again.
     */
    override fun showLoadingExercisesError() {
        offlineView.visibility = View.VISIBLE
        pelbezaSwipeRefreshLayout.visibility = View.GONE
    }

    /**
     * The presenter is released before the views go away, so its callbacks stop reaching this
     * fragment.
     */
    override fun onDestroyView() {
        friendsSocialPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun updateFriendsCount(friendsCount: Int) {
        this.friendsCount = friendsCount
    }

    private fun openFriendsOnboarding() {
        getNavigator().openFriendsOnboarding(requireActivity(), sessionPreferencesDataSource.getLastLearningLanguage(), false, SourcePage.social_onboarding)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onViewCreated uses the lateinit dependencies to build
        // the adapter and load cards.
        SocialInjector.inject(this)
    }

    private fun hideEmptyStates() {
        makeGone(viewNoFriend)
        makeGone(viewNoExercises)
        makeVisible(recyclerView)
    }

    /**
     * These two values are exactly what onViewCreated reads back to call populateViews without
     * reloading.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(EXERCISES_KEY, exercises)
        outState.putInt(FRIENDS_COUNT_KEY, friendsCount)

        super.onSaveInstanceState(outState)
    }

    fun loadCards() {
        friendsSocialPresenter.loadCards()
    }

    companion object {

        private const val EXERCISES_KEY = "state_exercises"
        private const val FRIENDS_COUNT_KEY = "state_friends_count"

        /**
         * The source page goes into the fragment arguments, so it is still there when the fragment
         * is recreated.
         */
        fun newInstance(sourcePage: SourcePage): SocialFriendsFragment {
            val args = Bundle()
            val fragment = SocialFriendsFragment()
            BundleArguments.putSourcePage(args, sourcePage)
            fragment.arguments = args
            return fragment
        }
    }
}
