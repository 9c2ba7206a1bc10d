/*
 * Shows one community exercise with its corrections and comments, and turns the user's taps into
 * presenter calls, analytics events, dialogs and navigation. Details come either from the fragment
 * arguments, saved there on a previous run, or from the presenter, which calls populateUI. That
 * method stores them in socialExerciseDetails and hands them to CommentsAdapter. Most handlers
 * read that lateinit field, so they need loaded details. Before a reload, the expanded state of
 * replies is saved by position in expandedRepliesFlags and put back on the next populateUI. A
 * pending interactionId makes the list scroll to that comment once.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.view.ShimmerContainerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.common.help_others.model.FlagAbuseType
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.social.details.fragment.flagabuse.FlagAbuseDialog
import com.pelbeza.android.ui_model.social.UiCorrectionResultData

import java.util.Locale

import javax.inject.Inject

/**
 * Serves as the presenter's view and as the listener passed into CommentsAdapter, so list rows and
 * the presenter both call back into the overrides below.
 */
open class HelpOthersDetailsFragment :
    BaseFragment2(LayoutResources.fragment_help_others_details), ExerciseDetailsView,
    CommunityInteractionListener, CommunityActionListener, ExerciseDetailsListener {

    @Inject
    lateinit var presenter: SocialDetailsPresenter

    /**
     * May stay null when the arguments carry no source page. It is handed as is to the adapter and
     * to the preview analytics event.
     */
    private var sourcePage: SourcePage? = null

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    @Inject
    lateinit var applicationDataSource: ApplicationDataSource

    @Inject
    lateinit var interfaceLanguage: Language

    @Inject
    lateinit var audioPlayer: KAudioPlayer

    @Inject
    lateinit var downloadMediaUseCase: DownloadMediaUseCase

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    private lateinit var shimmerLayout: ShimmerContainerView

    private lateinit var rootView: View

    private lateinit var socialDetailsCorrectionsList: RecyclerView

    private lateinit var commentsAdapter: CommentsAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var socialDetailsExerciseContent: View

    private lateinit var correctOthersBottomBar: View

    private lateinit var socialExerciseDetails: SocialExerciseDetails

    /**
     * Readable from outside but assigned only in initViews. provideToolbar returns the same
     * instance.
     */
    lateinit var toolbar: Toolbar
        private set

    /**
     * populateUI runs again on every refresh. This flag keeps trackScreenView to a single event
     * per fragment instance.
     */
    private var hasTrackedScreen: Boolean = false

    /**
     * Id of a comment to scroll to, read from the arguments. It is set to null after the first
     * scroll so later refreshes keep the user's position.
     */
    private var interactionId: String? = null

    private var deletedInteractionId: String? = null

    private var shouldShowBackArrow = false

    private var deleteCallbackListener: DeleteCallbackListener? = null

    /**
     * One entry per comment, in adapter order, saying whether its replies were expanded. It is
     * filled just before a refresh and read when the refreshed details arrive.
     */
    private var expandedRepliesFlags: ArrayList<Boolean> = arrayListOf()

    /**
     * Always assigned in readArguments, falling back to SOCIAL_TAB. correctionSubmitted uses it to
     * decide whether to refresh in place.
     */
    private lateinit var conversationOrigin: ConversationOrigin

    /**
     * Computed on each access from the loaded details. It throws if socialExerciseDetails has not
     * been set yet, so callers run only after populateUI or a restore from arguments.
     */
    private val isOwnExercise
        get() = socialExerciseDetails.belongsToUser(sessionPreferencesDataSource.getLoggedUserId())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so every @Inject field is set before onCreateView and
        // onViewCreated use them.
        HelpOthersDetailsInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A plain cast that yields null when the host activity does not implement the interface.
        // showContentDeleted calls it with a safe call.
        deleteCallbackListener = activity as? DeleteCallbackListener
        val socialScreenListener = activity as? SocialScreenListener
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments goes first because it may restore socialExerciseDetails. setupRecyclerView
        // must come before loadExerciseData, since populateUI calls commentsAdapter, which is
        // lateinit.
        readArguments()
        initViews(view)
        initListeners()
        setupRecyclerView()
        loadExerciseData()
        if (shouldShowBackArrow) {
            toolbar.setNavigationIcon(DrawableResources.ic_back_arrow_white)
        }
    }

    private fun readArguments() {
        sourcePage = BundleHelper.getSourcePage(arguments)
        interactionId = BundleHelper.getInteractionId(arguments)
        shouldShowBackArrow = BundleHelper.getShouldShowBackArrow(arguments)
        // The elvis fallback applies both when there are no arguments and when the helper returns
        // null.
        conversationOrigin = arguments?.let { ConversationArguments.getConversationOrigin(it) }
            ?: ConversationOrigin.SOCIAL_TAB
        // Picks up details stored by onSaveInstanceState, so a recreated fragment can show them
        // without a new request.
        readExerciseDetailsFromArguments()
    }

    fun initViews(view: View) {
        shimmerLayout = view.findViewById(IdResources.shimmer_layout)
        rootView = view.findViewById(IdResources.root_view)
        socialDetailsExerciseContent =
            view.findViewById(IdResources.social_details_exercise_content)
        socialDetailsCorrectionsList = view.findViewById(IdResources.social_details_corrections_list)
        swipeRefreshLayout = view.findViewById(IdResources.swipe_refresh)
        toolbar = view.findViewById(IdResources.toolbar)
        correctOthersBottomBar = view.findViewById(IdResources.correct_others_bottom_bar)
    }

    fun initListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh re-requests by the id in the arguments. The spinner is stopped by
            // hideLoader or showErrorMessage.
            presenter.requestExerciseData(getExerciseId())
        }
        correctOthersBottomBar.setOnClickListener {
            onCorrectButtonClicked(BundleHelper.getSourcePage(arguments))
        }
    }

    private fun setupRecyclerView() {
        commentsAdapter = CommentsAdapter(
            this,
            imageLoader,
            sessionPreferencesDataSource,
            interfaceLanguage,
            context,
            audioPlayer,
            downloadMediaUseCase,
            sourcePage,
            applicationDataSource.isChineseApp
        )
        val layoutManager = LinearLayoutManager(context)
        socialDetailsCorrectionsList.setLayoutManager(layoutManager)
        socialDetailsCorrectionsList.setAdapter(commentsAdapter)
        // Every scroll event checks whether the best-correction tooltip can be shown.
        // maybeShowBestCorrectionTooltip removes this listener once the tooltip has been seen.
        socialDetailsCorrectionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                maybeShowBestCorrectionTooltip(layoutManager)
            }
        })
    }

    override fun onUserBecomePremium() {
        requestExerciseDetails()
    }

    override fun onDestroyView() {
        // The presenter is torn down and the scroll listeners cleared before super, so no tooltip
        // check fires against a destroyed view.
        presenter.onDestroy()
        mCardAudioPlayer?.onDestroyView()
        socialDetailsCorrectionsList.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped while the lateinit details are unset. In that case nothing is stored and the
        // next creation falls back to a fresh request.
        if (hasExerciseDetails()) {
            arguments?.putSerializable("key_social_exercise_details", socialExerciseDetails)
        }
    }

    override fun showErrorMessage() {
        val context = context
        // With a context and a network, the content itself is reported unavailable. With no
        // context or no network, the message says there is no connection.
        val stringResource = if (context != null && context.isNetworkAvailable()) {
            StringResources.conversation_unavailable
        } else {
            StringResources.no_internet_connection
        }
        Toast.makeText(activity, stringResource, Toast.LENGTH_LONG).show()
        // Stops the pull-to-refresh spinner so a failed refresh does not leave it running.
        swipeRefreshLayout.setRefreshing(false)
    }

    override fun showVoteErrorMessage() {
        showErrorMessage()
    }

    override fun showSnackBarForPoints(correctionsPoints: Int) {
        val context = requireContext()
        buildPointsForCorrectionSnack(context, rootView, correctionsPoints).Q()
    }

    override fun translateCommentClicked(commentId: String, message: String) {
        analyticsSender.seeTranslationSelected()
        presenter.translateComment(commentId, message)
    }

    override fun translateReplyClicked(commentId: String, replyId: String, message: String) {
        analyticsSender.seeTranslationSelected()
        presenter.translateReply(commentId, replyId, message)
    }

    override fun showLoadingReplyTranslationError(commentId: String, replyId: String) {
        showLoadingCommentTranslationError()
    }

    override fun showLoadingCommentTranslationError(commentId: String) {
        showLoadingCommentTranslationError()
    }

    override fun showReplyTranslation(commentId: String, replyId: String, translatedComment: String) {
        commentsAdapter.showTranslatedReply(commentId, replyId, translatedComment)
    }

    override fun showTranslation(commentId: String, translatedComment: String) {
        commentsAdapter.showTranslatedComment(commentId, translatedComment)
    }

    override fun showSnackBarForDailyGoal(correctionsPoints: Int) {
        val context = requireContext()
        val snackbar =
            buildDailyGoalReachedForCorrectionSnack(context, rootView, correctionsPoints)
        snackbar.Q()
        // The daily-goal flag is saved as soon as the snackbar has been built and triggered.
        sessionPreferencesDataSource.markHasSeenDailyGoalReachedForCorrectionsToday()
    }

    override fun showCommentDeleted() {
        // Reloads the exercise after a delete. deletedInteractionId is non-null only when the last
        // delete started was a correction, and then its cached info is removed too.
        presenter.requestExerciseData(getExerciseId())
        deletedInteractionId?.let {
            presenter.deleteInteractionInfoFromCache(it)
        }
    }

    override fun showContentDeleted() {
        deleteCallbackListener?.onDeleteCalled()
        val intent = Intent()
        sendResult(2222, 2222, intent)
        // Sends a result to the caller, notifies the host listener, then leaves the screen because
        // the whole conversation is gone.
        requireActivity().onBackPressed()
    }

    override fun showContent() {
        // Alpha is set to 0 so the fade starts from invisible. The shimmer is hidden later through
        // doDelayedFragment.
        socialDetailsExerciseContent.setAlpha(0f)
        socialDetailsExerciseContent.fadeIn()
        doDelayedFragment {
            hideLoader()
        }
    }

    override fun showLoader() {
        shimmerLayout.showShimmer()
    }

    override fun openProfile(userId: String) {
        (activity as? ProfilePageOpener)?.openProfilePage(userId)
    }

    override fun openProfilePage(userId: String) {
        openProfile(userId)
    }

    override fun onThumbsUpButtonClicked(commentOrReplyId: String) {
        // The vote goes to the presenter with the comment or reply id. The analytics event records
        // only the exercise type and id.
        presenter.onThumbsUpClicked(commentOrReplyId)
        analyticsSender.sendExerciseUpVoteAdded(
            socialExerciseDetails.typeLowerCase,
            socialExerciseDetails.id
        )
    }

    override fun onThumbsDownButtonClicked(commentOrReplyId: String) {
        presenter.onThumbsDownClicked(commentOrReplyId)
        analyticsSender.sendExerciseDownVoteAdded(
            socialExerciseDetails.typeLowerCase,
            socialExerciseDetails.id
        )
    }

    override fun onAwardBestCorrectionClicked(commentId: String) {
        // With no best correction yet, the award is sent at once. Otherwise an alert dialog is
        // shown with this fragment as its target under request code 1000.
        if (!socialExerciseDetails.hasBestCorrectionAlready()) {
            sendBestCorrectionAward(commentId)
            analyticsSender.sendBestCorrectionGiven(
                socialExerciseDetails.typeLowerCase,
                socialExerciseDetails.id
            )
        } else {
            val dialog = BestCorrectionAlertDialog.newInstance(
                activity,
                commentId
            )
            dialog.setTargetFragment(this, 1000)
            activity?.let {
                DialogUtils.showDialogFragment(it, dialog, BaseDialogFragment2.TAG)
            }
        }
    }

    fun sendBestCorrectionAward(commentId: String) {
        // The presenter is told about the award and the adapter marks it right away, without
        // waiting for a reload.
        presenter.onAwardBestCorrectionClicked(socialExerciseDetails.id, commentId)
        commentsAdapter.updateBestCorrection(commentId)
    }

    fun removeBestCorrectionAward(commentId: String) {
        // Clears the award through the presenter's onBestCorrectionClicked and drops the mark from
        // the adapter at once.
        presenter.onBestCorrectionClicked(socialExerciseDetails.id, commentId)
        commentsAdapter.removeBestCorrection(commentId)
    }

    override fun onBestCorrectionClicked(commentId: String) {
        val dialog = BestCorrectionDialog.newInstance(activity, commentId)
        dialog.setTargetFragment(this, 1000)
        activity?.let {
            DialogUtils.showDialogFragment(it, dialog, BaseDialogFragment2.TAG)
        }
    }

    override fun onAddFriendClicked(authorId: String) {
        // The onboarding dialog appears only before the flag is set. The flag is saved even when
        // activity is null and no dialog was shown.
        if (!sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            activity?.let {
                DialogUtils.showDialogFragment(
                    it,
                    FriendOnboardingDialog.newInstance(
                        getString(StringResources.congrats_first_friend_request),
                        getString(StringResources.once_accepted_able_see_writing_exercises)
                    ),
                    FriendOnboardingDialog::class.java.simpleName
                )
            }
            sessionPreferencesDataSource.setFriendOnboardingShown()
        }

        // The author is marked REQUEST_SENT in the list and the new status is reported to the
        // caller. No presenter call is made here.
        commentsAdapter.updateFriendshipForAuthor(authorId, Friendship.REQUEST_SENT)
        notifyFriendshipResult(authorId, Friendship.REQUEST_SENT)
    }

    override fun deleteConversationClicked(exerciseId: String, conversationType: ConversationType) {
        analyticsSender.conversationDeleteSelected(exerciseId, conversationType)

        // A local function captured by the dialog callback, so the analytics event and the delete
        // run only when the user confirms.
        fun onDeleteConversation() {
            analyticsSender.conversationDeleted(exerciseId, conversationType)
            presenter.deleteConversation(exerciseId)
        }

        val context = requireContext()
        val dialog = DeleteConversationDialog.newInstance(
            context,
            { onDeleteConversation() }
        )
        DialogUtils.showDialogFragment(this, dialog, DeleteConversationDialog::class.java.simpleName)
    }

    override fun deleteOwnCommentClicked(commentId: String, conversationType: ConversationType) {
        // Cleared so a correction id left from an earlier delete is not purged from the cache when
        // a comment is deleted.
        deletedInteractionId = null
        analyticsSender.commentDeleteSelected(commentId, conversationType)

        fun onDeleteComment() {
            analyticsSender.commentDeleted(commentId, conversationType)
            presenter.deleteSocialInteraction(commentId)
        }

        showDeleteInteractionDialog { onDeleteComment() }
    }

    override fun deleteOwnCorrectionClicked(
        interactionId: String,
        conversationType: ConversationType
    ) {
        // Stored before the user confirms. showCommentDeleted uses it to drop the cached
        // interaction info. Only correction deletes set it, and comment deletes clear it.
        deletedInteractionId = interactionId
        analyticsSender.correctionDeleteSelected(interactionId, conversationType)

        fun onDeleteCorrection() {
            analyticsSender.correctionDeleted(interactionId, conversationType)
            presenter.deleteSocialInteraction(interactionId)
        }

        showDeleteInteractionDialog { onDeleteCorrection() }
    }

    override fun onReplyButtonClicked(comment: ReplyTarget, authorName: String) {
        // The last argument tells the reply screen whether the exercise has a voice recording.
        navigator.openSocialReplyScreen(
            this,
            comment.id,
            authorName,
            socialExerciseDetails.type,
            socialExerciseDetails.id,
            socialExerciseDetails.voice != null
        )
    }

    override fun onFlagAbuseClicked(entityId: String, type: FlagAbuseType) {
        val dialog = FlagAbuseDialog.newInstance(entityId, type)
        DialogUtils.showDialogFragment(this, dialog, FlagAbuseDialog::class.java.simpleName)
    }

    override fun onPlayingAudio(voiceMediaPlayerView: VoiceAudioPlayerView) {
        onCardPlayingAudio(voiceMediaPlayerView)
    }

    override fun onPlayingAudioError() {
        showLoadingErrorToast()
    }

    override fun correctionSubmitted(data: UiCorrectionResultData?) {
        // Only a conversation opened from the social tab refreshes its comments and shows the
        // points snackbar. The sent screen opens whenever the host activity implements
        // CommunityCorrectionView.
        if (conversationOrigin == ConversationOrigin.SOCIAL_TAB) {
            presenter.refreshComments(socialExerciseDetails.id)
            presenter.showPointsAwardedSnackBar(data)
        }

        val communityCorrectionView = requireActivity() as? CommunityCorrectionView
        communityCorrectionView?.openCommunityCorrectionSent()
    }

    override fun onCorrectButtonClicked(sourcePage: SourcePage) {
        if (hasExerciseDetails()) {
            // A tap before the details load does nothing, since the bottom sheet needs
            // socialExerciseDetails.
            navigator.newInstanceCorrectOthersBottomSheetFragment(
                socialExerciseDetails,
                sourcePage,
            ).show(childFragmentManager, null)
        }
    }

    override fun close() {
        // The isAdded check keeps requireActivity from throwing after detach. The content is
        // hidden either way.
        if (isAdded) {
            requireActivity().onBackPressed()
        }
        hideContent()
    }

    override fun populateUI(socialExerciseDetails: SocialExerciseDetails, translationsRestricted: Boolean) {
        // This analytics event fires on every populateUI, including refreshes, unlike the one-time
        // event in trackScreenView.
        analyticsSender.sendConversationExercisePreviewViewed(
            socialExerciseDetails.id,
            socialExerciseDetails.type.lowerCaseName,
            sourcePage,
            socialExerciseDetails.author.isFriend
        )
        // Assigned before updateBottomBarVisibility and trackScreenView, because both read
        // isOwnExercise from this field.
        this.socialExerciseDetails = socialExerciseDetails
        updateBottomBarVisibility()
        updateCommentsUi(translationsRestricted)
        trackScreenView()
    }

    private fun updateCommentsUi(translationsRestricted: Boolean) {
        // Expanded flags are applied to the new details before setData, so the adapter binds rows
        // already expanded.
        restoreExpandedReplies()
        commentsAdapter.setData(socialExerciseDetails)
        commentsAdapter.setupTranslations(translationsRestricted)

        // Scrolls only once per pending id, then clears it so the next refresh does not scroll
        // again.
        if (hasPendingInteraction()) {
            scrollToComment()
            interactionId = null
        }
    }

    override fun requestExerciseDetails() {
        // Asks the presenter to load the exercise for the id in the arguments. It calls back into
        // populateUI, or into an error or close method.
        presenter.onViewCreated(BundleHelper.getExerciseId(arguments))
    }

    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(getToolbarTitle())
    }

    override fun getToolbarTitle(): String = getString(StringResources.section_community)

    override fun provideToolbar(): Toolbar = toolbar

    override fun hideContent() {
        socialDetailsExerciseContent.makeGone()
    }

    open fun hideLoader() {
        shimmerLayout.hideShimmer()
        swipeRefreshLayout.setRefreshing(false)
    }

    private fun showDeleteInteractionDialog(
        onDeleteInteractionListener: () -> Unit
    ) {
        val context = requireContext()
        val dialog = DeleteInteractionDialog.newInstance(
            context,
            { onDeleteInteractionListener() }
        )
        DialogUtils.showDialogFragment(
            this,
            dialog,
            DeleteInteractionDialog::class.java.simpleName
        )
    }

    private fun loadExerciseData() {
        // Details restored from arguments are shown at once with translations not restricted.
        // Otherwise they are requested and the loader keeps running.
        if (!hasExerciseDetails()) {
            requestExerciseDetails()
        } else {
            hideLoader()
            populateUI(socialExerciseDetails, false)
        }
    }

    private fun scrollToComment() {
        val commentPosition = commentsAdapter.getPositionOfComment(interactionId)
        // Scrolls one past the position the adapter reports. For a reported 3, the list moves to
        // position 4.
        socialDetailsCorrectionsList.scrollToPosition(commentPosition + 1)
    }

    private fun trackScreenView() {
        if (hasTrackedScreen) {
            return
        }
        // Own exercises and other users' exercises send different events. Only the latter includes
        // the source page and friendship.
        if (isOwnExercise) {
            sendOwnConversationViewed()
        } else {
            val sourcePage = BundleHelper.getSourcePage(arguments)
            sendOtherConversationPreviewed(sourcePage)
        }

        hasTrackedScreen = true
    }

    private fun showLoadingCommentTranslationError() {
        Toast.makeText(activity, StringResources.error_unspecified, Toast.LENGTH_LONG).show()
        // Rebinds every row after the error toast.
        commentsAdapter.notifyDataSetChanged()
    }

    private fun sendOtherConversationPreviewed(sourcePage: SourcePage) {
        analyticsSender.sendOtherConversationExercisePreviewed(
            socialExerciseDetails.typeLowerCase,
            socialExerciseDetails.id,
            sourcePage.name,
            socialExerciseDetails.author.isFriend
        )
    }

    private fun sendOwnConversationViewed() {
        analyticsSender.sendOwnConversationExerciseViewed(
            socialExerciseDetails.typeLowerCase,
            socialExerciseDetails.id
        )
    }

    // Passes the changed friendship status of the user back as a result
    private fun notifyFriendshipResult(userId: String, friendshipStatus: Friendship) {
        val intent = Intent()
        IntentExtras.putFriendshipStatus(intent, friendshipStatus)
        IntentExtras.putUserId(intent, userId)
        sendResult(1234, 1321, intent)
    }

    private fun updateFriendshipAndNotify(userId: String, friendshipStatus: Friendship) {
        // The adapter data is reset from socialExerciseDetails before the friendship change is
        // applied and passed on to the caller.
        commentsAdapter.setData(socialExerciseDetails)
        commentsAdapter.updateFriendshipForAuthor(userId, friendshipStatus)
        notifyFriendshipResult(userId, friendshipStatus)
    }

    private fun maybeShowBestCorrectionTooltip(layoutManager: LinearLayoutManager) {
        // Once the tooltip has been seen, the scroll listener is removed so later scrolls skip
        // this check.
        if (sessionPreferencesDataSource.hasSeenBestCorrectionTooltip()) {
            socialDetailsCorrectionsList.clearOnScrollListeners()
            return
        }
        // Only the last visible row is examined. Its award button, if present, becomes the tooltip
        // anchor.
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val lastView = layoutManager.findViewByPosition(lastVisibleItem)
        lastView?.let { view ->
            view.findViewById<View>(IdResources.award_best_correction_layout)?.let { button ->
                if (isTooltipTarget(button)) {
                    showBestCorrectionTooltip(button)
                }
            }
        }
    }

    private fun showBestCorrectionTooltip(anchorView: View) {
        // Locale.UK gives fixed formatting. The result is markup with the title in big text, then
        // two line breaks, then the body.
        val tooltipMessage = String.format(
            Locale.UK,
            "<big>%s</big> <br/><br/>%s",
            getString(StringResources.best_correction),
            getString(StringResources.best_correction_tooltip)
        )
        val activity = requireActivity()
        val tooltip = buildToolTip(
            activity,
            anchorView,
            tooltipMessage,
            5000,
            DimenResources.best_correction_tooltip_max_width
        )
        tooltip.show()
        // The seen flag is saved right after showing, so the next scroll event removes the
        // listener.
        sessionPreferencesDataSource.saveHasSeenBestCorrectionTooltip()
    }

    /**
     * The tooltip targets only a visible award button, and only on the user's own exercise.
     */
    private fun isTooltipTarget(anchorView: View?) = anchorView != null
            && anchorView.isVisible()
            && isOwnExercise

    private fun readExerciseDetailsFromArguments() {
        (arguments?.get("key_social_exercise_details") as? SocialExerciseDetails)?.let {
            socialExerciseDetails = it
        }
    }

    private fun getExerciseId(): String {
        return BundleHelper.getExerciseId(arguments)
    }

    /**
     * An empty or blank id counts as no pending interaction.
     */
    private fun hasPendingInteraction() = interactionId != null && !interactionId!!.isBlank()

    private fun hasExerciseDetails() = ::socialExerciseDetails.isInitialized

    private fun hasCommentsAdapter() = ::commentsAdapter.isInitialized

    /**
     * Flags are reused only when both lists are non-empty and equal in length. With 3 flags saved
     * and 4 comments after a reload, nothing is restored.
     */
    private fun hasMatchingExpandedFlags(): Boolean {
        return socialExerciseDetails.comments.isNotEmpty()
                && expandedRepliesFlags.isNotEmpty()
                && socialExerciseDetails.comments.size == expandedRepliesFlags.size
    }

    /**
     * A result from request 456 counts only if it came back with RESULT_OK.
     */
    private fun isAddCorrectionResult(requestCode: Int, resultCode: Int) =
        requestCode == 456 && resultCode == Activity.RESULT_OK

    /**
     * Matches request code 1321 with result code 1234. onActivityResult handles such results as
     * friendship changes.
     */
    private fun isBestCorrectionResult(requestCode: Int, resultCode: Int) =
        requestCode == 1321 && resultCode == 1234

    private fun handleFriendshipResult(data: Intent?) {
        val userId = IntentExtras.getUserId(data)
        updateFriendshipAndNotify(userId, IntentExtras.getFriendshipStatus(data))
        onResultHandled()
    }

    private fun handleCorrectionResult(data: Intent?) {
        // Expands the comment that got the new correction, snapshots the expanded flags, and then
        // refreshes. The refreshed populateUI puts the snapshot back.
        expandCommentById(IntentExtras.getInteractionId(data))
        saveExpandedRepliesFlags()
        presenter.refreshComments(socialExerciseDetails.id)
    }

    private fun expandCommentById(interactionId: String) {
        if (hasCommentsAdapter()) {
            // Every adapter item whose id matches is expanded. The call is skipped before the
            // adapter exists.
            commentsAdapter.items.forEach { comment ->
                if (comment.id == interactionId) {
                    comment.setCorrectionAsExpanded()
                }
            }
        }
    }

    private fun saveExpandedRepliesFlags() {
        if (hasCommentsAdapter()) {
            // The list is rebuilt from scratch with one flag per adapter item, so index i lines up
            // with comment i after the refresh.
            expandedRepliesFlags.clear()
            commentsAdapter.items.forEach { comment ->
                expandedRepliesFlags.add(comment.areRepliesExpanded())
            }
        }
    }

    // Re-applies the expanded state saved before the comments were reloaded
    private fun restoreExpandedReplies() {
        if (hasMatchingExpandedFlags()) {
            for (i in 0 until socialExerciseDetails.comments.size) {
                // Only true flags expand a comment. A false flag leaves whatever state the new
                // details already carry.
                if (expandedRepliesFlags[i]) {
                    socialExerciseDetails.getCommentAt(i).setCorrectionAsExpanded()
                }
            }
        }
    }

    /**
     * super.onActivityResult is not called, so results matching neither check are ignored here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            isAddCorrectionResult(requestCode, resultCode) -> handleCorrectionResult(data)
            isBestCorrectionResult(requestCode, resultCode) -> handleFriendshipResult(data)
        }
    }

    private fun updateBottomBarVisibility() {
        // Users cannot correct their own exercise, so the bar is removed there and faded in for
        // other users' exercises.
        if (isOwnExercise) {
            correctOthersBottomBar.makeGone()
        } else {
            correctOthersBottomBar.fadeIn()
        }
    }
}
