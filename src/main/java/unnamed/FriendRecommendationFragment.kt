/*
 * Shows recommended friends for a learning language and lets the user add them all, skip, or go on
 * to a success screen owned by the host activity. Friends come either from the arguments bundle or
 * from the presenter, which calls back through the FriendRecommendationView methods. Each list
 * shown, and the added-friends flag, is written back into the arguments, so a recreated view
 * restores both without asking the presenter again. The friendsAdded flag sets the continue button
 * label, picks the continue action and decides whether the skip menu item is inflated.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.GenericEmptyView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.rd.PageIndicatorView
import javax.inject.Inject

class FriendRecommendationFragment :
    ToolbarFragment(LayoutResources.fragment_friend_recommendation_list),
    FriendRecommendationView {

    @Inject
    lateinit var presenter: FriendRecommendationPresenter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    private lateinit var pageIndicator: PageIndicatorView
    private lateinit var progressBar: View
    private lateinit var friendsList: RecyclerView
    private lateinit var subtitle: TextView
    private lateinit var continueButton: Button
    private lateinit var friendsEmptyView: GenericEmptyView

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var friendsAdapter: FriendsAdapter

    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource

    /**
     * Read from the arguments once, on first access, then reused for every analytics call and the
     * adapter.
     */
    private val sourcePageLazy: SourcePage? by lazy {
        ArgumentsHelper.getSourcePage(arguments)
    }

    /**
     * Mirrors KEY_HAS_ADDED_FRIEND in the arguments. It is set by showNextStepUi, onAddAllClicked
     * or a restored bundle, and never reset to false here.
     */
    private var friendsAdded: Boolean = false

    private val sourcePage: SourcePage?
        get() = sourcePageLazy

    /**
     * Needs initViews to have run first, because every view field it touches is lateinit.
     */
    fun bindLanguageUi(uiLanguage: UiLanguage) {
        setUpToolbar()
        setupFriendsList(uiLanguage)
        populateFriendRecommandationPageIndicator(pageIndicator, arguments)
        subtitle.setText(getString(StringResources.lucky_you, getString(uiLanguage.userFacingStringResId)))
        // Restores the added state after recreation, so the button reads Continue instead of its
        // initial label.
        if (arguments?.getBoolean(KEY_HAS_ADDED_FRIEND) == true) {
            friendsAdded = true
            continueButton.setText(StringResources.continue_)
        }
    }

    private fun setupContinueButton() {
        continueButton.setOnClickListener { onContinueButtonClicked() }
    }

    /**
     * Finishes the activity and returns true, so the menu item counts as handled.
     */
    private fun onSkipClicked(): Boolean {

        requireActivity().finish()
        analyticsSender.sendFriendOnboardingSkipped(sourcePage)
        return true
    }

    override fun getToolbarTitle(): String = ""

    override fun hideLoading() {
        progressBar.makeGone()
    }

    private fun initViews(view: View) {
        continueButton = view.findViewById(IdResources.continue_button)
        pageIndicator = view.findViewById(IdResources.page_indicator)
        friendsList = view.findViewById(IdResources.recycler_view)
        progressBar = view.findViewById(IdResources.loading_view)
        subtitle = view.findViewById(IdResources.subtitle)
        friendsEmptyView = view.findViewById(IdResources.friends_empty_view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onViewCreated, which reads sessionPreferences, presenter
        // and analyticsSender.
        inject(this)
    }

    /**
     * Chooses among three cases. With an empty list it skips and closes the activity. If friends
     * have not been added yet, it adds all of them and opens the success screen after 1000 ms.
     * Otherwise it opens the success screen at once.
     */
    private fun onContinueButtonClicked() {
        if (friendsAdapter.friends.isEmpty()) {

            onSkipClicked()
        } else if (!friendsAdded) {

            onAddAllClicked()
            doDelayedFragment(1000L) { showFriendshipsSuccessScreen() }

        } else {
            showFriendshipsSuccessScreen()
        }
    }
     /**
      * Casts the activity, so the host activity must implement FriendRecommendationHost.
      */
     fun showFriendshipsSuccessScreen(){
        (requireActivity() as FriendRecommendationHost).showFriendshipsSuccessScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Once friends are added, the skip action is left out. Callers use invalidateOptionsMenu
        // to rebuild the menu.
        if (!friendsAdded) {
            inflater.inflate(MenuResources.actions_skip, menu)
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == IdResources.action_skip) {
            onSkipClicked()
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the language from the arguments first and falls back to the last stored learning
        // language.
        var learningLanguage: Language? = ArgumentsHelper.getLearningLanguage(arguments)
        if (learningLanguage == null) {
            learningLanguage = sessionPreferences.getLastLearningLanguage()
        }
        val preloadedFriends = arguments?.getSerializable(KEY_FRIENDS) as? ArrayList<Friend>
        // Views are bound before setupContinueButton and bindLanguageUi use them.
        initViews(view)
        setupContinueButton()
        bindLanguageUi(UiLanguage.withLanguage(learningLanguage!!)!!)
        // Friends saved in the arguments skip the presenter load.
        if (preloadedFriends == null) {

            presenter.onViewCreated(learningLanguage)
        } else {
            showRecommendedFriends(preloadedFriends)
        }

        analyticsSender.sendFriendRecommendationViewed(sourcePage)
    }

    override fun showEmptyView() {
        // If there is no UiLanguage, the message is filled with an empty language name.
        val uiLanguage = UiLanguage.withLanguage(sessionPreferences.getLastLearningLanguage())
        val languageName = uiLanguage?.let { getString(it.userFacingStringResId) } ?: ""
        friendsEmptyView.populate(
            DrawableResources.ic_friends_empty,
            getString(StringResources.none_is_around),
            getString(StringResources.we_couldnt_find_anyone, languageName)
        )
        friendsEmptyView.makeVisible()
        // Also switches to Continue and removes skip. A later click with an empty adapter still
        // goes to onSkipClicked.
        showNextStepUi()
    }

    override fun showLoading() {
        progressBar.makeVisible()
    }

    override fun showRecommendedFriends(list: List<Friend>) {

        // The empty view appears only when both the incoming list and the list already shown are
        // empty.
        if (list.isEmpty() && friendsAdapter.friends.isEmpty()) {
            showEmptyView()
            return
        }
        friendsEmptyView.makeGone()
        friendsAdapter.setFriends(list)

        friendsAdapter.notifyDataSetChanged()
        // A copy is saved so a recreated view can show the same friends.
        arguments?.putSerializable(KEY_FRIENDS, ArrayList(list))
    }

    private fun setupFriendsList(uiLanguage: UiLanguage) {
        // The continue button height in pixels is passed to the spacing decoration below.
        val buttonHeight = resources.getDimensionPixelSize(DimenResources.button_square_continue_height)

        // Starts empty. The callbacks send the adapter's next-step, add-all and profile events
        // back to this fragment.
        friendsAdapter = FriendsAdapter(emptyList(),
            ArgumentsHelper.getUserLanguages(arguments),
            uiLanguage,
            requireContext(),
            imageLoader,
            { showNextStepUi()},
            { onAddAllClicked() },
            { userId -> onUserProfileClicked(userId) },
            false,
            sourcePageLazy)

        friendsList.layoutManager = LinearLayoutManager(friendsList.context)
        friendsList.addItemDecoration(SpacingItemDecoration(0,0, buttonHeight))
        friendsList.adapter = friendsAdapter
    }

    private fun showNextStepUi() {
        arguments?.putBoolean(KEY_HAS_ADDED_FRIEND,true)
        friendsAdded = true
        continueButton.setText(StringResources.continue_)
        requireActivity().invalidateOptionsMenu()
    }

    private fun onAddAllClicked() {
        // Sends the current adapter list to the presenter, then marks every friend as requested
        // locally.
        presenter.addAllFriends(friendsAdapter.friends)
        markAllFriendsRequested()
        arguments?.putBoolean(KEY_HAS_ADDED_FRIEND, true)
        friendsAdded = true
        requireActivity().invalidateOptionsMenu()
        analyticsSender.sendFriendRecommendationAddAll(sourcePage)
    }

    private fun markAllFriendsRequested() {
        // A full notifyDataSetChanged follows because every row's requested state may change.
        friendsAdapter.friends.forEach { it.frienshipRequested = true }


        friendsAdapter.notifyDataSetChanged()
    }

    fun onUserProfileClicked(userId: String) {
        navigator.openUserProfileActivitySecondLevel(requireActivity(), userId)
    }

    companion object {
        private const val KEY_FRIENDS = "key_friends"
        private const val KEY_HAS_ADDED_FRIEND  = "key_has_added_friend"

    }
}
