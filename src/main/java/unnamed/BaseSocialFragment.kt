/*
 * Base screen for a list of community exercise cards. It asks the presenter for cards and keeps
 * the mapped summaries in exercices, then switches between the card list, an empty placeholder and
 * an offline view. The presenter answers through showSocialCards, addNewCards and
 * showLoadingExercisesError, while subclasses draw the list through the three abstract hooks. The
 * list and the infinite-loading flag survive recreation in the saved-state bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.view.fixed.FixButton

abstract class BaseSocialFragment(layoutId: Int) : BaseFragment(layoutId), CommunityInteractionView, LazyLoadingView, WeeklyChallengesLoadedListener {
    lateinit var analyticsSender: AbstractAnalyticsTracker
    lateinit var audioPlayer: KAudioPlayer
    lateinit var downloadMediaUseCase: DownloadMediaUseCase
    lateinit var placeholderView: View
    private lateinit var placeHolderButton: FixButton
    private lateinit var placeholderText: TextView
    private lateinit var offlineView: View
    /**
     * The summaries currently shown. onViewCreated creates this list empty or restores it, so it
     * must not be read before then; showSocialCards replaces its contents and addNewCards appends
     * to it.
     */
    lateinit var exercices: ArrayList<UISocialExerciseSummary>
    lateinit var imageLoader: ImageLoader2
    private var infiniteLoading: Boolean = false
    lateinit var presenter: DiscoverSocialPresenter
    lateinit var referralFeatureFlag: ReferralFeatureFlag
    lateinit var sessionPreferences: UserDataStorage
    lateinit var socialDiscoverMapper: SocialDiscoverMapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets the lateinit dependencies, such as presenter, before
        // onViewCreated first uses them.
        SocialFragmentInjector.inject(this)
    }

    open fun initViews(view: View) {
        placeholderView = view.findViewById(R.id.fragment_social_placeholder)
        placeHolderButton = view.findViewById(R.id.placeholder_button)
        placeholderText = view.findViewById(R.id.placeholder_text)
        offlineView = view.findViewById(R.id.offline_view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the filter actions in the menu, whatever was inflated before.
        menu.clear()
        inflater.inflate(R.menu.actions_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_ARGS_EXERCISES, exercices)
        outState.putSerializable(KEY_EXTRA_INFINITE_LOADING, infiniteLoading)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        view.findViewById<View>(R.id.offline_refresh_button).setOnClickListener({ this.onOfflineRetry() })
        // A fresh screen starts with an empty list and fetches cards. A recreated screen restores
        // the saved list and refetches only if that list is empty.
        if (savedInstanceState == null) {
            this.exercices = ArrayList<UISocialExerciseSummary>()
            loadCards()
            return
        }
        this.exercices = savedInstanceState.getSerializable(KEY_ARGS_EXERCISES) as ArrayList<UISocialExerciseSummary>
        this.infiniteLoading = savedInstanceState.getBoolean(KEY_EXTRA_INFINITE_LOADING)
        refreshExercises()
    }

    override fun onDestroyView() {
        // This runs before super, so the presenter is notified while the views still exist.
        this.presenter.onDestroy()
        super.onDestroyView()
    }

    fun refreshExercises() {
        if (Collections2.isNotEmpty(this.exercices)) {
            updateEmptyState()
        } else {
            loadCards()
        }
    }

    /**
     * Any audio still playing is stopped once the presenter has been asked for cards.
     */
    open fun loadCards() {
        this.presenter.loadCards()
        stopPlayingAudio()
    }

    /**
     * Both the offline and empty views are hidden before refetching, so neither stays on screen
     * while the request runs.
     */
    fun onOfflineRetry() {
        hideOfflineView()
        hideEmptyView()
        loadCards()
    }

    /**
     * The whole list is replaced, so an empty input leads to the empty view.
     */
    override fun showSocialCards(exercises: List<CommunityPost>) {
        this.exercices.clear()
        this.exercices.addAll(this.socialDiscoverMapper.lowerToUpperLayer(exercises))
        updateEmptyState()
    }

    override fun addNewCards(exercises: List<CommunityPost>) {
        // The flag is cleared even when nothing is added. For example, with 5 cards shown and 3
        // arriving, 1 of them already shown, the duplicate is dropped and 2 are appended before
        // the refresh. An empty page, or one already fully shown, skips the refresh.
        this.infiniteLoading = false
        val newExercises = this.socialDiscoverMapper.lowerToUpperLayer(exercises)
        // Only append exercises that are not already shown
        if (!(this.exercices.containsAll(newExercises) || newExercises.isEmpty() || !Collections2.isNotEmpty(newExercises))) {
            newExercises.removeAll(this.exercices)
            this.exercices.addAll(newExercises)
            refreshAdapter()
        }
    }

    /**
     * This does nothing by default, so addNewCards redraws nothing unless a subclass overrides it.
     */
    override fun refreshAdapter() {}

    fun updateEmptyState() {
        if (Collections2.isNotEmpty(this.exercices)) {
            hideEmptyView()
            showExercises()
            return
        }
        showEmptyView()
    }

    /**
     * Hiding the empty view here also fires onEmptyStateHidden before the list views are reset.
     */
    fun showOfflineView() {
        hideEmptyView()
        resetSocialViews()
        makeVisible(this.offlineView)
    }

    fun hideOfflineView() {
        makeGone(this.offlineView)
    }

    /**
     * The button stays hidden and the text is always the empty-list message.
     */
    fun showEmptyView() {
        makeGone(this.placeHolderButton)
        makeVisible(this.placeholderView)
        this.placeholderText.setText(R.string.community_help_others_empty_list_message)
        hideOfflineView()
        resetSocialViews()
    }

    fun hideEmptyView() {
        makeGone(this.placeHolderButton)
        makeGone(this.placeholderView)
        onEmptyStateHidden()
    }

    override fun showLoadingExercisesError() {
        showOfflineView()
        showLoadingErrorToast()
    }

    abstract fun onEmptyStateHidden()

    abstract fun showExercises()

    abstract fun resetSocialViews()

    companion object {
        // onSaveInstanceState and onViewCreated use these keys in pairs.
        private const val KEY_ARGS_EXERCISES = "extra_exercises"
        private const val KEY_EXTRA_INFINITE_LOADING = "extra_infinite_loading"
    }
}
