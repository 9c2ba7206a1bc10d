/*
 * Shows the user's saved vocabulary as a list with a review button, a loading indicator and an
 * empty state, handing all data work to the injected presenter and taking results back through the
 * view callbacks it implements. Injection happens in onAttach, and onViewCreated then binds views,
 * builds the adapter and RecyclerView, may launch a quiz for an entity id argument, and requests
 * the first load. Whether the result was empty is pushed to the parent, which is cast to
 * ReviewFragment. A deleted word leaves the list at once, but the presenter deletes it only when
 * the undo snackbar is dismissed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.GenericEmptyView
import com.pelbeza.android.base_ui.listeners.ScrollableLayoutManager
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.vocab.ReviewScreenType
import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.pelbeza.libraries.core.DeepLinkType
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class VocabularyFragment : BaseFragment(R.layout.fragment_vocabulary), LoadingView, BucketCallback,
    VocabularyView, ChipScrollView, ReviewActionListener {

    /**
     * Besides taking the view callbacks, this is checked with isInitialized in reloadScreen to
     * tell whether injection has run yet.
     */
    @Inject lateinit var presenter: VocabularyPresenter

    @Inject lateinit var analyticsSender: AbstractAnalyticsTracker
    @Inject lateinit var audioPlayer: KAudioPlayer
    @Inject lateinit var imageLoader: ImageLoader2
    @Inject lateinit var interfaceLanguage: Language
    @Inject lateinit var monolingualChecker: MonolingualCourseChecker
    @Inject lateinit var sessionPreferencesDataSource: UserDataStorage
    @Inject lateinit var vocabRepository: VocabRepository2
    @Inject lateinit var offlineChecker: OfflineChecker

    private lateinit var progressBar: View
    private lateinit var entitiesList: RecyclerView
    private lateinit var reviewButton: NextUpButton
    private lateinit var emptyView: GenericEmptyView

    private lateinit var listLayoutManager: LinearLayoutManager

    private var scrollListener: BottomBarScrollListener? = null
    private var adapter: AdapterPayloads? = null

    /**
     * Set by reloadScreen when it runs before injection, then cleared by onAttach after it
     * performs the deferred load.
     */
    private var reloadPending: Boolean = false

    /**
     * Null until the first load result arrives, then true after showEmptyView and false after
     * showAllVocab; each change is copied to the parent ReviewFragment.
     */
    private var sendEmptyState: Boolean? = null
    /**
     * Injection must come before the pending reload, because loadSavedVocabulary reads presenter
     * and interfaceLanguage.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        VocabularyInjector.inject(this)
        if (reloadPending) {
            loadSavedVocabulary()
            reloadPending = false
        }
    }

    /**
     * The order matters: initViews fills the lateinit views that setupReviewButton and initAdapter
     * use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupReviewButton()
        initAdapter()
        // Checking for a null savedInstanceState launches the deep-link quiz only on first
        // creation, not again when the fragment is recreated.
        if (savedInstanceState == null && hasEntityIdArgument()) {
            val entityId = BundleArguments.getEntityId(arguments)
            presenter.launchQuizFromDeepLink(
                interfaceLanguage,
                entityId,
                listOfAllStrengths()
            )
        }

        checkVocabActivityCompleted()
        loadSavedVocabulary()
    }


    private fun loadSavedVocabulary() {
        presenter.loadSavedVocabulary(interfaceLanguage, listOfAllStrengths())
    }

    private fun checkVocabActivityCompleted() {
        if (vocabRepository.hasCompletedInteractiveOrVocabActivity()) {
            markVocabVisitedAndHideBadge()
        }
    }

    /**
     * The adapter starts with an empty list and gets its data in showAllVocab; bookmark and delete
     * events come back through the function references passed here.
     */
    private fun initAdapter() {
        adapter = AdapterPayloads(entitiesList,
            VocabEntityList(mutableListOf()),
            analyticsSender,
            audioPlayer,
            imageLoader,
            monolingualChecker.isMonolingual(),
            this,
            ::onBookmarkClicked,
            ::onBookmarkChanged,
            ::onEntityDeleted)

        // listLayoutManager must be assigned before setupRecyclerView, which installs it on the
        // list.
        listLayoutManager = ScrollableLayoutManager(requireActivity())
        listLayoutManager.setInitialPrefetchItemCount(3)
        setupRecyclerView()
    }

    private fun setupReviewButton() {
        reviewButton.refreshShape(NextupButtonState.Default, SourcePage.smart_review)
        reviewButton.setListener(this)
    }

    private fun setupRecyclerView() {
        // Both sizes are read in pixels from dimension resources; the bottom spacing takes the
        // continue button's height, and the middle argument is 0.
        val horizontalMargin = entitiesList.resources.getDimensionPixelSize(
            R.dimen.lesson_recyclerview_horizontal_spacing
        )
        val bottomSpacing = entitiesList.resources.getDimensionPixelSize(
            R.dimen.button_square_continue_height
        )

        entitiesList.layoutManager = listLayoutManager
        entitiesList.itemAnimator = EntityItemAnimator()
        scrollListener = BottomBarScrollListener(this)
        entitiesList.addItemDecoration(ReviewEntityDecoration(requireContext()))
        entitiesList.addItemDecoration(
            SpacingItemDecoration(
                horizontalMargin,
                0,
                bottomSpacing
            )
        )
        entitiesList.adapter = adapter
        // The !! holds because scrollListener is created a few lines above.
        entitiesList.addOnScrollListener(scrollListener!!)
    }

    /**
     * The scroll listener is removed before the presenter is torn down and before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            entitiesList.removeOnScrollListener(it)
        }
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * The host activity must be a BottomBarActivity; the review button goes back to its first
     * position along with the bar.
     */
    override fun showBottomBar() {
        (requireActivity() as BottomBarActivity).showBottomBar()
        reviewButton.moveToInitialPosition()
    }

    override fun showChipWhileScrolling() {
        super<ChipScrollView>.showChipWhileScrolling()
    }

    /**
     * The review button moves down by the same distance the caller passes for the hidden bar.
     */
    override fun hideBottomBar(distance: Float) {
        (requireActivity() as BottomBarActivity).hideBottomBar()
        reviewButton.moveDown(distance)
    }

    fun initViews(view: View) {
        progressBar = view.findViewById(R.id.loading_view)
        entitiesList = view.findViewById(R.id.entities_list)
        reviewButton = view.findViewById(R.id.review_button)
        emptyView = view.findViewById(R.id.empty_view)
    }

    override fun isLoading(): Boolean {
        return super<LoadingView>.isLoading()
    }

    override fun showEmptyView() {
        // The flag is set before sendVocabEvents is called, so the parent reads the current state
        // when it sends events.
        sendEmptyState = true
        (parentFragment as ReviewFragment).sendEmptyState = sendEmptyState
        (parentFragment as ReviewFragment).sendVocabEvents()
        analyticsSender.sendVocabSectionViewed(ReviewScreenType.empty_state)
        showEmptyStateAnimation()
        makeGone(entitiesList)
        makeGone(reviewButton)
        makeVisible(emptyView)
    }

    override fun hideEmptyView() {
        makeGone(emptyView)
        makeVisible(reviewButton)
        makeVisible(entitiesList)
    }

    override fun hideLoading() {
        makeGone(progressBar)
    }

    override fun showLoading() {
        makeVisible(progressBar)
    }

    override fun showErrorLoadingVocabulary() {
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_LONG).show()
    }

    override fun showErrorLoadingReviewVocab() {
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show()
    }

    /**
     * The review screen is always opened with SmartReviewType.all, whatever the source page.
     */
    override fun launchVocabReviewExercise(reviewVocabRemoteId: String, courseLanguage: Language, sourcePage: SourcePage) {
        navigator.openVocabReviewExercisesScreen(requireActivity(), reviewVocabRemoteId, courseLanguage, SmartReviewType.all, sourcePage)
    }

    /**
     * The whole list is replaced and notifyDataSetChanged is called, with bucket animation turned
     * on first. Audio for SEEN words of every strength is then requested, and the list fades in to
     * full alpha.
     */
    override fun showAllVocab(vocabEntities: List<UiVocabEntity>) {
        sendEmptyState = false
        (parentFragment as ReviewFragment).sendEmptyState = sendEmptyState
        (parentFragment as ReviewFragment).sendVocabEvents()
        adapter!!.setAnimateBuckets(true)
        adapter?.setItemsAdapter(VocabEntityList(vocabEntities.toMutableList()))
        adapter?.notifyDataSetChanged()
        presenter.downloadAudios(interfaceLanguage, ReviewType.SEEN, listOfAllStrengths())
        entitiesList.animate().alpha(1f).start()

        // This runs only after data arrives, so a deep-linked bucket opens on top of a filled
        // list.
        handleDeepLinkBucket()
    }

    private fun onBookmarkChanged(remoteId: String, enabled: Boolean) {
        presenter.changeEntityFavouriteStatus(remoteId, enabled)
    }

    /**
     * Failed downloads are ignored, and the adapter hears only of audio that succeeded.
     */
    override fun changeEntityAudioDownloaded(url: String, succeeded: Boolean) {
        if (succeeded) {
            adapter?.onAudioDownloaded(url)
        }
    }

    private fun onBookmarkClicked() {
        navigator.openFilteredVocabEntitiesScreen(requireActivity(), ReviewType.SAVED)
    }

    private fun markVocabVisitedAndHideBadge() {
        presenter.saveVocabVisited()
        (requireActivity() as BottomBarActivity).showHideSmartReviewBadge()
    }

    private fun hasEntityIdArgument(): Boolean {
        return StringUtils.isNotBlank(BundleArguments.getEntityId(arguments))
    }

    override fun onBucketClicked(bucketType: ReviewBucketBase) {
        navigator.openFilteredVocabEntitiesScreen(requireActivity(),
            ReviewType.SEEN, BucketMapper.toStrengthType(bucketType as ReviewBucket))
    }

    /**
     * Only the analytics call is sure to run; the snackbar, and with it the presenter delete,
     * happens only when the activity and its root view are found. Undo puts the entity back in the
     * adapter, and dismissing the snackbar runs the real delete.
     */
    private fun onEntityDeleted(entity: UiVocabEntity) {
        analyticsSender.sendEntityDeletedFromSmartReview(entity.id)
        safeActivity()?.findViewById<View>(R.id.root)?.let { view ->
            val snackbar = CustomSnackbar(requireContext(),
                view, getString(R.string.smart_review_delete_word_confirmed), 0)

            snackbar.addAction(R.string.smart_review_delete_undo) {
                analyticsSender.sendUndoEntityDeletedFromSmartReview(entity.id)
                adapter!!.add(entity)
            }

            snackbar.addDismissCallback {
                presenter.deleteEntity(entity.id)
            }

            snackbar.show()
        }
    }

    /**
     * Once the last item is gone, a reload fetches fresh data, so an empty result can reach
     * showEmptyView.
     */
    override fun onEntityDeleted() {
        if (adapter!!.isEmpty) {
            loadSavedVocabulary()
        }
    }

    override fun onEntityDeleteFailed() {
        // When a delete fails, the background delete task is scheduled, and the list is still
        // reloaded if it is now empty.
        SyncTaskScheduler.scheduleDeleteEntities()
        if (adapter!!.isEmpty) {
            loadSavedVocabulary()
        }
    }


    private fun showEmptyStateAnimation() {
        // The isAdded check keeps getString from running on a fragment that is not attached; the
        // button callback opens the course page with the StartLearning deep link.
        if (isAdded) {
            emptyView.populateAndAnimate(R.dimen.icon_size_112,
                EMPTY_STATE_ANIMATION,
                getString(R.string.start_learning_to_build_your_vocab),
                getString(R.string.as_you_learn),
                getString(R.string.start_learning_no_exclamation_mark)) {
                (safeActivity() as BottomBarActivity).openCoursePageWithDeepLink(DeepLinkAction.StartLearning)
            }
        }
    }

    private fun handleDeepLinkBucket() {
        // STRONG, MEDIUM and WEAK deep links open the matching bucket, while any other type, or no
        // deep link, does nothing.
        when (BundleArguments.getDeepLinkAction(arguments)?.deepLinkType) {
            DeepLinkType.SMART_REVIEW_STRONG -> onBucketClicked(ReviewBucket.Strong)
            DeepLinkType.SMART_REVIEW_MEDIUM -> onBucketClicked(ReviewBucket.Medium)
            DeepLinkType.SMART_REVIEW_WEAK -> onBucketClicked(ReviewBucket.Weak)
            else -> {}
        }
    }

    companion object {
        private const val EMPTY_STATE_ANIMATION = "lottie/review_animation.json"
    }

    /**
     * This can be called before onAttach has injected the presenter, so the load is deferred
     * through reloadPending until injection.
     */
    override fun reloadScreen() {
        if (::presenter.isInitialized) {
            loadSavedVocabulary()
        } else {
            // Not injected yet; reload once attached
            reloadPending = true
        }
    }

    override fun onNextUpButtonClicked(nextUp: NextUpAction) {
        // When online, a WEAKNESS review over all strengths is requested; when offline, a short
        // warning toast is shown instead.
        if (offlineChecker.isOnline()) {
            presenter.onReviewVocabFabClicked(interfaceLanguage, ReviewType.WEAKNESS, listOfAllStrengths())
        } else {
            showErrorLoadingReviewVocab()
        }
    }
}
