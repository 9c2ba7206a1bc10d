/*
 * Shows the grammar review screen: a list of grammar categories and topics, a loading view, an
 * offline view with a refresh button, and a review button that starts grammar practice. The
 * presenter loads the data and calls back into this view to toggle the loading and empty views,
 * show errors, or deliver the review through showAllGrammar, which swaps in a new item adapter and
 * fades the list in. onViewCreated finds the views first, then builds the adapter and list, and
 * only then asks for data. reloadScreen can arrive before injection; it then sets a flag that
 * onAttach consumes once the presenter exists. Scroll events hide or show the activity's bottom
 * bar and move the review button along with it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.GenericEmptyView
import com.pelbeza.android.base_ui.listeners.ScrollableLayoutManager
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.smart_review.UiCategory
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic
import javax.inject.Inject

class GrammarReviewFragment : BaseFragment(R.layout.fragment_grammar_review), GrammarReviewView,
    BucketCallback, NextUpButtonListener, ChipScrollListener, ReviewNavigationListener {

    @Inject
    lateinit var presenter: GrammarReviewPresenter

    private lateinit var progressBar: View
    private var adapter: GrammarCategoryAdapter? = null
    private lateinit var listLayoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private var scrollListener: BottomBarScrollListener? = null
    private lateinit var reviewButton: NextUpButton
    // Empty views
    private lateinit var offlineView: View
    /**
     * Set by reloadScreen when the presenter is not injected yet; onAttach runs the deferred load
     * after inject() and then clears it.
     */
    private var reloadPending = false

    @Inject
    lateinit var interfaceLanguage: Language
    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var offlineChecker: OfflineChecker
    @Inject
    lateinit var premiumChecker: PremiumChecker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before the pending reload, because loadGrammarReview uses the
        // presenter.
        inject()
        if (reloadPending) {
            loadGrammarReview()
            reloadPending = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter teardown is tied to the fragment's destruction, not to its view's.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBucketClicked(bucketType: ReviewBucketBase) {
        // Bucket clicks are ignored on this screen
    }

    private fun setUpAdapter() {
        // The adapter starts with an empty item adapter that showAllGrammar replaces once data
        // arrives; the premium flag is passed as a value here, so the adapter keeps the state it
        // had at setup.
        adapter = GrammarCategoryAdapter(requireActivity(), premiumChecker.isUserPremium,
            GrammarItemAdapter(ArrayList()), this, { openCategory(it) }, {
                openTopic(it)
            }, imageLoader)
        listLayoutManager = ScrollableLayoutManager(requireActivity()).apply {
            initialPrefetchItemCount = 3
        }
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        recyclerView.apply {
            val sideMargin = resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
            layoutManager = listLayoutManager
            itemAnimator = ItemAnimator()
            // The listener is kept in a field so it can be registered below; it receives this
            // fragment as its callback target.
            scrollListener = BottomBarScrollListener(this@GrammarReviewFragment)
            addItemDecoration(SpacingItemDecoration(sideMargin, 0, bottomMargin))
            // The this@ qualifier is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@GrammarReviewFragment.adapter
            addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * The hosting activity must implement OpenGrammarCallback, or this cast throws
     * ClassCastException.
     */
    private fun openCategory(category: UiCategory) {
        (requireActivity() as OpenGrammarCallback).openCategoryDetailsInReviewSection(category)
    }

    private fun openTopic(grammarTopic: UiGrammarTopic) {
        // Premium topics open the paywall for non-premium users; free topics, or any topic for a
        // premium user, open the tips screen with category_list as source.
        if (grammarTopic.premium && !premiumChecker.isUserPremium) {
            navigator.openPaywallScreen(requireActivity(), SourcePage.smart_review)
        } else {
            (requireActivity() as OpenGrammarCallback).openTopicTipsInReviewSection(grammarTopic, SourcePage.category_list)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null when the menu has no such item, hence the safe call.
        val item = menu.findItem(R.id.actionSearchVocab)
        item?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be found before setUpAdapter configures recyclerView and before the first
        // load, whose callbacks touch progressBar and offlineView.
        initViews(view)
        setUpAdapter()
        loadGrammarReview()
        // Runs each time the view is created, after the first load has been requested.
        sessionPreferencesDataSource.saveGrammarActivityVisited()
    }

    /**
     * fromApi defaults to false; only reloadFromApi passes true.
     */
    private fun loadGrammarReview(fromApi: Boolean = false) {
        presenter.loadGrammarReview(fromApi)
    }

    override fun hideLoading() {
        progressBar.gone()
    }

    override fun hideEmptyView() {
        offlineView.gone()
    }

    override fun showLoading() {
        progressBar.visible()
    }

    override fun showEmptyView() {
        offlineView.visible()
    }

    override fun showErrorLoadingGrammar() {
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
    }

    /**
     * Also shown when the review button is tapped while offline.
     */
    override fun showErrorLoadingReviewGrammar() {
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
    }

    override fun showGrammarExercises(exercises: List<UIExercise>) {
    }

    override fun showAllGrammar(grammarReview: UiGrammarReview) {
        // The review button becomes visible and gets its listener only if at least one topic in
        // any category is learned.
        if (hasLearnedTopic(grammarReview.grammarCategories)) {
            reviewButton.visible()
            setUpReviewButton()
        }
        adapter?.animateBuckets = true
        // The whole item adapter is replaced and fully refreshed, then the list is faded to full
        // opacity.
        adapter?.itemsAdapter = GrammarItemAdapter(grammarReview.grammarCategories)
        adapter?.notifyDataSetChanged()
        recyclerView.animate().alpha(1f).start()
    }

    override fun launchGrammarReviewExercise(reviewGrammarRemoteId: String, courseLanguage: Language) {
        // Opens review exercises covering all smart-review types, in practice mode, with
        // smart_review as source.
        getNavigator().openGrammarReviewExercisesScreen(requireActivity(), reviewGrammarRemoteId, courseLanguage, SmartReviewType.all,
            GrammarActivityType.practice, SourcePage.smart_review)
    }

    override fun onNextUpButtonClicked(nextUp: NextUpAction) {
        // Offline taps show the error toast without calling the presenter; online taps call it
        // with both arguments null.
        if (offlineChecker.isOnline) {
            presenter.onReviewGrammarbFabClicked(null, null)
        } else {
            showErrorLoadingReviewGrammar()
        }
    }

    override fun hideBottomBar(quarterOfVisiblePartOfView: Float) {
        (requireActivity() as BottomBarEventListener).hideBottomBar()
        reviewButton.moveDown(quarterOfVisiblePartOfView)
    }

    override fun showBottomBar() {
        (requireActivity() as BottomBarEventListener).showBottomBar()
        reviewButton.moveToInitialPosition()
    }

    private fun initViews(view: View) {
        view.apply {
            progressBar = findViewById(R.id.loading_view)
            recyclerView = findViewById(R.id.grammar_recycler_view)
            reviewButton = findViewById(R.id.review_button)
            val emptyView: GenericEmptyView = findViewById(R.id.empty_view)
            offlineView = findViewById(R.id.offline_view)
            // Refresh reloads with the default fromApi of false.
            findViewById<View>(R.id.offline_refresh_button).setOnClickListener {
                reload()
            }
        }
    }

    private fun setUpReviewButton() {
        reviewButton.refreshShape(NextUpStyle.Default, SourcePage.smart_review)
        reviewButton.setListener(this)
    }

    private fun reload() {
        loadGrammarReview()
    }

    override fun reloadFromApi() {
        loadGrammarReview(true)
    }

    override fun reloadScreen() {
        // isInitialized tells whether inject() has run; until then the load is deferred to
        // onAttach.
        if (this::presenter.isInitialized) {
            loadGrammarReview()
        } else {
            reloadPending = true
        }
    }

    /**
     * Gathers the topics of every category, then returns true at the first learned one. For
     * example, categories [[a], [b learned]] give true, while an empty list or no learned topic
     * gives false.
     */
    private fun hasLearnedTopic(grammarCategories: List<UiCategory>) : Boolean {
        val grammarTopics = arrayListOf<UiGrammarTopic>()
        for (category in grammarCategories) {
            grammarTopics.addAll(category.grammarTopics)
        }
        for (topic in grammarTopics) {
            if (topic.learned) {
                return true
            }
        }
        return false
    }
}
