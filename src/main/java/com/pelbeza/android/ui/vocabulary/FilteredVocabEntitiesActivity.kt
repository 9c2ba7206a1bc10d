/*
 * Shows the user's vocabulary entities, filtered either to saved words or to a strength band, and
 * lets the user start a smart review of the same filtered set. onCreate reads the two filter
 * extras, titles the toolbar, builds the list adapter and then asks the presenter to load. The
 * presenter answers through the view callbacks (showLoading, showAllVocab, showEmptyView and the
 * rest). reviewType and strengthType are the shared state from which every title, analytics type
 * and presenter request is derived. Deleting, favouriting, launching a review or coming back from
 * another screen sets RESULT_OK.
 */
package com.pelbeza.android.ui.vocabulary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.base_ui.GenericEmptyView
import com.pelbeza.android.base_ui.listeners.ScrollableLayoutManager
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.vocab.ReviewScreenType
import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import unnamed.PelbezaSnackbar
import unnamed.EntityItemAnimator
import unnamed.FilteredVocabModule
import unnamed.FilteredVocabPresenter
import unnamed.ImageLoader
import unnamed.MonolingualCourseChecker
import unnamed.NextUp
import unnamed.NextUpButtonListener
import unnamed.NextupButtonState
import unnamed.ReviewEntitiesAdapter
import unnamed.ReviewEntityDecoration
import unnamed.SpacingItemDecoration
import unnamed.StrengthUtils
import unnamed.SyncTaskScheduler
import unnamed.UiVocabEntity
import unnamed.VocabEntitiesFilter
import unnamed.VocabEntityItems
import unnamed.VocabEntityListener
import unnamed.FilteredVocabView
import unnamed.bindView
import unnamed.getMainModuleComponent
import unnamed.makeGone
import unnamed.makeVisible

/**
 * Serves as the presenter's view, the listener for the review button and the listener for entity
 * events, so presenter results and user actions all arrive here.
 */
class FilteredVocabEntitiesActivity : BaseActionBarActivity(), NextUpButtonListener, FilteredVocabView, VocabEntityListener {

    private val reviewNowButton: NextUpButton by bindView(R.id.nextup_button)
    private val reviewEmptyView: GenericEmptyView by bindView(R.id.review_empty_view)
    private val entitiesList: RecyclerView by bindView(R.id.entities_list)
    private val loadingView: View by bindView(R.id.loading_view)


    /**
     * Filled by inject in injectDependencies, along with the other lateinit collaborators; it must
     * be set before onCreate calls initAdapter and loadVocabulary.
     */
    lateinit var presenter: FilteredVocabPresenter
    /**
     * Null until initAdapter runs; the delete callbacks use !! and so assume onCreate has already
     * built it.
     */
    private var adapter: ReviewEntitiesAdapter? = null
    lateinit var soundPlayer: KAudioPlayer
    lateinit var imageLoader: ImageLoader
    lateinit var monolingualChecker: MonolingualCourseChecker

    /**
     * Null when the extra is missing or is not a ReviewType; every derived value then treats it as
     * not SAVED.
     */
    private var reviewType: ReviewType? = null
    /**
     * Null means no strength filter, which getStrengthList turns into the full strength list.
     */
    private var strengthType: VocabEntitiesFilter? = null
    lateinit var interfaceLanguage: Language
    private lateinit var listLayoutManager: LinearLayoutManager

    /**
     * SAVED takes precedence over any strength filter, so SAVED with a Weak filter yields
     * saved_words, not weak_words.
     */
    private fun getReviewScreenType(): ReviewScreenType {
        return when {
            reviewType == ReviewType.SAVED -> ReviewScreenType.saved_words
            strengthType is VocabEntitiesFilter.Weak -> ReviewScreenType.weak_words
            strengthType is VocabEntitiesFilter.Medium -> ReviewScreenType.medium_words
            strengthType is VocabEntitiesFilter.Strong -> ReviewScreenType.strong_words
            else -> ReviewScreenType.all_words
        }
    }

    private fun getSmartReviewType(): SmartReviewType {
        return when {
            reviewType == ReviewType.SAVED -> SmartReviewType.favourites
            strengthType is VocabEntitiesFilter.Weak -> SmartReviewType.weak
            strengthType is VocabEntitiesFilter.Medium -> SmartReviewType.medium
            strengthType is VocabEntitiesFilter.Strong -> SmartReviewType.strong
            else -> SmartReviewType.all
        }
    }

    /**
     * With no filter the presenter receives every strength, so the request covers all words.
     */
    private fun getStrengthList(): List<Int> {
        return strengthType?.strengths ?: StrengthUtils.listOfAllStrengths()
    }

    /**
     * Anything other than SAVED, null included, is requested as SEEN.
     */
    private fun getFilteredReviewType(): ReviewType = if (reviewType == ReviewType.SAVED) {
        ReviewType.SAVED
    } else {
        ReviewType.SEEN
    }

    /**
     * The adapter starts with an empty item list that showAllVocab fills later; its favourite and
     * delete lambdas route back into this activity.
     */
    private fun initAdapter() {
        adapter = ReviewEntitiesAdapter(entitiesList, VocabEntityItems(ArrayList()), analyticsSender, soundPlayer, imageLoader, monolingualChecker.isMonolingual(), null, null, { entityId, isFavourite -> changeEntityFavouriteStatus(entityId, isFavourite) }, { onEntityDeleted(it) })
        // listLayoutManager must be assigned here, before setupRecyclerView reads it, or the
        // lateinit access throws.
        ScrollableLayoutManager(this).let {
            it.initialPrefetchItemCount = 3
            listLayoutManager = it
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        entitiesList.apply {
            val spacing = resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
            val continueButtonHeight = resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
            layoutManager = this@FilteredVocabEntitiesActivity.listLayoutManager
            itemAnimator = EntityItemAnimator()
            addItemDecoration(ReviewEntityDecoration(context))
            addItemDecoration(SpacingItemDecoration(spacing, 0, continueButtonHeight))
            adapter = this@FilteredVocabEntitiesActivity.adapter
        }
    }

    private fun initReviewButtonAndToolbar() {
        reviewNowButton.refreshShape(NextupButtonState.Default, SourcePage.smart_review)
        reviewNowButton.setListener(this)
        toolbar?.let {
            it.title = getReviewTitle()
        }
    }

    /**
     * Follows the same precedence as getReviewScreenType, so the title and the analytics screen
     * type always agree.
     */
    private fun getReviewTitle(): String {
        return when {
            reviewType == ReviewType.SAVED -> getString(R.string.your_saved_words)
            strengthType is VocabEntitiesFilter.Weak -> getString(R.string.your_weak_words)
            strengthType is VocabEntitiesFilter.Medium -> getString(R.string.your_medium_words)
            strengthType is VocabEntitiesFilter.Strong -> getString(R.string.your_strong_words)
            else -> getString(R.string.cta_review)
        }
    }

    // The entity is only deleted on the server once the undo snackbar is dismissed
    private fun onEntityDeleted(entity: UiVocabEntity) {
        analyticsSender.sendEntityDeletedFromSmartReview(entity.id)
        // Undo puts the entity back into the adapter; the server deletion is only requested from
        // the dismiss callback.
        val zk = PelbezaSnackbar(this, entitiesList, getString(R.string.smart_review_delete_word_confirmed), BaseTransientBottomBar.LENGTH_LONG, null)
        zk.addAction(R.string.smart_review_delete_undo) {
            analyticsSender.sendUndoEntityDeletedFromSmartReview(entity.id)
            adapter!!.add(entity)
        }
        zk.addDismissCallback {
            presenter.deleteEntity(entity.id)
        }
        zk.show()
        // RESULT_OK is set as soon as the snackbar shows, before the presenter deletes anything.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Called by the presenter after a delete; it reloads only when the list has become empty, so
     * the presenter can then switch to the empty view.
     */
    override fun onEntityDeleted() {
        if (adapter!!.isEmpty) {
            loadVocabulary()
        }
    }

    /**
     * The failed deletion is handed to a background sync task, and the list is reloaded only when
     * it is empty, as on success.
     */
    override fun onEntityDeleteFailed() {
        SyncTaskScheduler.scheduleDeleteEntities()
        if (adapter!!.isEmpty) {
            loadVocabulary()
        }
    }

    private fun showStartLearningEmptyState() {
        reviewEmptyView.populateAndAnimate(
                R.dimen.icon_size_112,
                "lottie/review_animation.json",
                getString(R.string.start_learning_to_build_your_vocab),
                getString(R.string.as_you_learn))
    }

    private fun showNoSavedWordsEmptyState() {
        reviewEmptyView.populateAndAnimate(
                R.dimen.icon_size_112,
                "lottie/no_saved_words.json",
                getString(R.string.you_have_no_saved_words),
                getString(R.string.save_words_to_your_favs))
    }

    /**
     * The nextUp argument is ignored; the review uses the same type and strengths as the list on
     * screen.
     */
    override fun onNextUpButtonClicked(nextUp: NextUp) {
        presenter.loadSmartReviewActivity(interfaceLanguage, getFilteredReviewType(), getStrengthList())
    }

    override fun injectDependencies() {
        getMainModuleComponent(application).getFilterVocabPresentationComponent(FilteredVocabModule(this, this)).inject(this)
    }

    override fun initViews3() {
        setContentView(R.layout.activity_filtered_vocab_entities)
    }

    override fun hideEmptyView() {
        reviewEmptyView.makeGone()
        entitiesList.makeVisible()
        reviewNowButton.makeVisible()
    }

    /**
     * A null or SEEN reviewType shows the start-learning state; only SAVED shows the
     * no-saved-words state.
     */
    override fun showEmptyView() {
        when (reviewType) {
            ReviewType.SAVED -> showNoSavedWordsEmptyState()
            else -> showStartLearningEmptyState()
        }
        entitiesList.makeGone()
        reviewNowButton.makeGone()
        reviewEmptyView.makeVisible()
        analyticsSender.sendVocabSectionViewed(ReviewScreenType.empty_state)
    }

    override fun hideLoading() {
        loadingView.makeGone()
    }

    /**
     * All content is hidden while loading. hideLoading only removes the spinner, so the presenter
     * must then call hideEmptyView or showEmptyView to reveal anything.
     */
    override fun showLoading() {
        entitiesList.makeGone()
        reviewNowButton.makeGone()
        reviewEmptyView.makeGone()
        loadingView.makeVisible()
    }

    override fun showErrorLoadingReviewVocab() {
        AlertToast.makeText(this, R.string.error_unspecified, Toast.LENGTH_LONG).show()
    }

    override fun showErrorLoadingVocabulary() {
        AlertToast.makeText(this, R.string.error_unspecified, Toast.LENGTH_LONG).show()
    }

    /**
     * Failed downloads are ignored, and the null-safe call is harmless if it comes before the
     * adapter exists.
     */
    override fun changeEntityAudioDownloaded(url: String, success: Boolean) {
        if (success) adapter?.onAudioDownloaded(url)
    }

    /**
     * The items are replaced wholesale and fully redrawn. Audio downloads for the same filter
     * start next, and their results return through changeEntityAudioDownloaded.
     */
    override fun showAllVocab(entities: List<UiVocabEntity>) {
        analyticsSender.sendVocabSectionViewed(getReviewScreenType())
        adapter?.setItemsAdapter(VocabEntityItems(entities.toMutableList()))
        adapter?.notifyDataSetChanged()
        presenter.downloadAudios(interfaceLanguage, getFilteredReviewType(), getStrengthList())
    }

    private fun loadVocabulary() {
        presenter.loadUserFilteredVocabulary(interfaceLanguage, getFilteredReviewType(), getStrengthList())
    }

    /**
     * The presenter is released before the base class tears the activity down.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The extras are read first because the title built in initReviewButtonAndToolbar depends on
     * them. The adapter is built before loading starts, since showAllVocab writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewType = intent.getSerializableExtra("vocabulary_type.key") as? ReviewType
        strengthType = intent.getSerializableExtra("strength_type.key") as? VocabEntitiesFilter

        initReviewButtonAndToolbar()
        initAdapter()
        loadVocabulary()
    }

    /**
     * Setting RESULT_OK lets the calling screen know the favourites may have changed.
     */
    private fun changeEntityFavouriteStatus(entityId: String, fav: Boolean) {
        presenter.changeEntityFavouriteStatus(entityId, fav)
        setResult(Activity.RESULT_OK)
    }

    /**
     * The review screen gets the smart review type derived from the same filter as this list.
     */
    override fun launchVocabReviewExercise(reviewVocabRemoteId: String, courseLanguage: Language, sourcePage: SourcePage) {
        navigator.openVocabReviewExercisesScreen(this, reviewVocabRemoteId, courseLanguage, getSmartReviewType(), sourcePage)
        setResult(Activity.RESULT_OK)
    }

    /**
     * The list is reloaded on every return, whatever the request or result code, and RESULT_OK is
     * reported back to this activity's own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        loadVocabulary()
        super.onActivityResult(requestCode, resultCode, intent)
        setResult(Activity.RESULT_OK)
    }
}
