/*
 * Displays one help-others exercise and its comments. The details come either from the fragment
 * arguments or from the injected presenter, which drives the loader, content, banner and data
 * through the SocialDetailsView methods here, ending in populateUI. Each row action from the
 * comments adapter (votes, replies, best-correction awards, friend requests, abuse flags and
 * audio) goes to the presenter, a dialog or the navigator, usually with an analytics event. Before
 * a refresh, the expanded state of each comment's replies is copied into a flag list. When new
 * data arrives, those flags are applied again if the comment count has not changed. Results from
 * screens this fragment opened arrive in onActivityResult, which picks a refresh, a referral popup
 * or a friendship update by request and result code.
 */
package com.pelbeza.android.ui.help_others.details.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.isVisible
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.audio.view.PelbezaToolTip
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.help_others.model.FlagAbuseType
import com.pelbeza.android.common.help_others.model.SocialExerciseComment
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.module.presentation.SocialDetailsPresentationModule
import com.pelbeza.android.presentation.help_others.details.SocialDetailsPresenter
import com.pelbeza.android.presentation.help_others.details.SocialDetailsView
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.bottombar.BottomBarFragment
import com.pelbeza.android.ui.common.dialog.BestCorrectionAlertDialog
import com.pelbeza.android.ui.common.dialog.FlagAbuseDialog
import com.pelbeza.android.ui.common.dialog.ReferralProgramDialog
import com.pelbeza.android.ui.common.dialog.RemoveBestCorrectionAlertDialog
import com.pelbeza.android.ui.friends.dialog.FriendOnboardingDialog
import com.pelbeza.android.ui.help_others.details.adapter.SocialDetailsCommentsAdapter
import com.pelbeza.android.ui.help_others.details.adapter.SocialExerciseClickListener
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView
import com.pelbeza.android.ui.purchase.MerchandisingBannerView

import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Serves as the presenter's view, as the receiver of user-loaded callbacks and as the click
 * listener that the comments adapter is built with.
 */
open class SocialDetailsFragment : BottomBarFragment(), SocialDetailsView, UserLoadedView, SocialExerciseClickListener {

    @Inject
    lateinit var interfaceLanguage: Language

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    @Inject
    lateinit var idlingResourceHolder: IdlingResourceHolder

    @Inject
    lateinit var presenter: SocialDetailsPresenter


    /**
     * Set either by loadExerciseFromArguments or by populateUI. The click handlers,
     * trackExerciseViewed and isOwnExercise read it directly, while hasExerciseDetails reports
     * whether it has been set yet.
     */
    private lateinit var socialExerciseDetails: SocialExerciseDetails

    private lateinit var commentsAdapter: SocialDetailsCommentsAdapter

    /**
     * Holds one entry per adapter item, in adapter order, true where that comment's replies were
     * expanded. saveExpandedReplies fills it, and it is only applied again when its size equals
     * the new comment count.
     */
    private val expandedRepliesFlags = ArrayList<Boolean>()

    /**
     * Holds the id of a comment to scroll to, read from the arguments when the view is created. It
     * is cleared after the first scroll, so later refreshes keep the user's position.
     */
    private var interactionId: String? = null

    /**
     * Makes trackExerciseViewed send its event at most once per fragment instance, although
     * populateUI runs on every load and refresh.
     */
    private var exerciseViewTracked: Boolean = false


    private lateinit var socialDetailsCorrectionsList: RecyclerView

    private lateinit var shimmerLayout: SocialExerciseDetailsShimmer

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var socialDetailsExerciseContent: View

    private lateinit var merchandiseBanner: MerchandisingBannerView

    private lateinit var merchandiseGoButton: Button



    @Inject
    lateinit var analyticsSender: AnalyticsSender


    /**
     * Subclasses can read the toolbar but cannot assign it. It is set in initViews and returned by
     * getToolbar2.
     */
    protected lateinit var toolbar: Toolbar
        private set

    private lateinit var merchandiseRootLayout: View

    override fun getToolbar2(): Toolbar = toolbar

    override fun getToolbarTitle(): String = getString(R.string.help_others)

    /**
     * Uses the lateinit isInitialized check, so callers can test for details without an
     * uninitialized-property exception.
     */
    private val hasExerciseDetails: Boolean
        get() = ::socialExerciseDetails.isInitialized


    /**
     * Compares the exercise owner with the logged-in user id from session preferences. Like any
     * read of a lateinit property, it throws if socialExerciseDetails has not been set.
     */
    private val isOwnExercise: Boolean
        get() = socialExerciseDetails.belongsToUser(sessionPreferencesDataSource.loggedUserId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the presentation component, passing this fragment twice to the module, and fills
        // every @Inject field. This happens before onViewCreated, which uses the presenter and the
        // other injected fields.
        getMainModuleComponent(context).getSocialDetailsPresentationComponent(SocialDetailsPresentationModule(this, this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interaction id is read first because loadExerciseOrRequest may call populateUI
        // straight away, and populateUI uses the id to scroll.
        interactionId = BundleHelper.getInteractionId(arguments)
        loadExerciseFromArguments()
        // The order matters. The listeners and the recycler view need the views that initViews
        // finds, and populateUI needs commentsAdapter, which must exist before
        // loadExerciseOrRequest runs.
        initViews(view)
        initListeners()
        initRecyclerView()
        loadExerciseOrRequest()
        presenter.loadLoggedUser()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the current details into the fragment's own arguments under the key that
        // loadExerciseFromArguments reads. A recreated view can then show them without asking the
        // presenter.
        if (hasExerciseDetails) {
            val arguments = arguments
            arguments?.putSerializable("key_social_exercise_details", socialExerciseDetails)
        }
    }

    private fun initViews(view: View) {
        shimmerLayout = view.findViewById(R.id.shimmer_layout)
        socialDetailsExerciseContent = view.findViewById(R.id.social_details_exercise_content)
        socialDetailsCorrectionsList = view.findViewById(R.id.social_details_corrections_list)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)

        toolbar = view.findViewById(R.id.toolbar)
        merchandiseBanner = view.findViewById(R.id.merchandise_banner)
        merchandiseRootLayout = view.findViewById(R.id.merchandise_root_layout)
        merchandiseGoButton = view.findViewById(R.id.merchandise_go)
    }

    private fun initListeners() {
        merchandiseRootLayout.setOnClickListener { onBannerClicked() }
        merchandiseGoButton.setOnClickListener { onBannerClicked() }
        // Pull-to-refresh asks the presenter for the exercise again, by the id in the arguments.
        // Both hideLoader and showErrorMessage turn the refresh spinner off.
        swipeRefreshLayout.setOnRefreshListener { presenter.requestExerciseData(BundleHelper.getExerciseId(arguments)) }
    }

    /**
     * If details already exist, the loader is hidden and the UI is filled directly. Otherwise the
     * presenter is asked to fetch the exercise.
     */
    private fun loadExerciseOrRequest() {
        if (!hasExerciseDetails) {
            requestExerciseDetails()
        } else {
            hideLoader()
            populateUI(socialExerciseDetails)
        }
    }

    /**
     * Goes through presenter.onViewCreated, unlike the swipe refresh, which calls
     * requestExerciseData. onUserBecomePremium also calls this to reload.
     */
    fun requestExerciseDetails() {
        presenter.onViewCreated(BundleHelper.getExerciseId(arguments))
    }

    /**
     * Both the banner root and its go button call this, so a tap on either reports the same
     * upgrade-overlay type.
     */
    internal fun onBannerClicked() {
        merchandiseBanner.onClicked(requireActivity(), UpgradeOverlaysComponentType.social_conversation)
    }

    override fun onResume() {
        super.onResume()
        merchandiseBanner.refresh()
    }

    override fun onDestroyView() {
        // The presenter is told to stop before the views are torn down. Clearing the scroll
        // listeners stops the tooltip check from running on a list that is being destroyed.
        presenter.onDestroy()
        if (mCardAudioPlayer != null) {
            mCardAudioPlayer.onDestroyView()
        }
        socialDetailsCorrectionsList.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        // The fragment is the adapter's click listener, so every row action arrives in the
        // on...Clicked overrides below.
        commentsAdapter = SocialDetailsCommentsAdapter(this, imageLoader, sessionPreferencesDataSource, interfaceLanguage, context)
        val manager = LinearLayoutManager(context)
        socialDetailsCorrectionsList.layoutManager = manager
        socialDetailsCorrectionsList.adapter = commentsAdapter
        // Runs the tooltip check on every scroll event until checkBestCorrectionTooltip removes
        // the listeners.
        socialDetailsCorrectionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkBestCorrectionTooltip(manager)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Tests referral, then correction, then friendship. Any other pair of codes, including a
        // cancelled correction, is ignored.
        if (isReferralResult(requestCode, resultCode)) {
            refreshCommentsAndShowReferral()
        } else if (isCorrectExerciseResult(requestCode, resultCode)) {
            handleCorrectionResult(intent)
        } else if (isFriendshipResult(requestCode, resultCode)) {
            handleFriendshipResult(intent)
        }
    }

    private fun isCorrectExerciseResult(requestCode: Int, resultCode: Int): Boolean {
        // Matches only request code 456 together with RESULT_OK.
        return requestCode == 456 && resultCode == Activity.RESULT_OK
    }

    private fun isFriendshipResult(requestCode: Int, resultCode: Int): Boolean {
        // Unlike the other two checks, this one matches a result code of 1234 instead of
        // RESULT_OK.
        return requestCode == 1 && resultCode == 1234
    }

    private fun isReferralResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 49186 && resultCode == Activity.RESULT_OK
    }

    /**
     * Applies the returned friendship status to that author's rows and stores the same status as
     * this fragment's own result. It then calls clearFragmentResult.
     */
    private fun handleFriendshipResult(intent: Intent?) {
        val userId = IntentHelper.getUserId(intent)
        updateFriendshipAndNotify(userId, IntentHelper.getFriendshipStatus(intent))
        clearFragmentResult()
    }

    /**
     * Marks the corrected comment as expanded, saves every item's expanded state, then refreshes.
     * For example, if 3 comments are saved as [false, true, false] and the refresh returns 3
     * comments, the second one is expanded again. If it returns 4 comments, no flags are applied.
     */
    private fun handleCorrectionResult(intent: Intent?) {
        val commentId = IntentHelper.getInteractionId(intent)
        expandRepliesForComment(commentId)
        saveExpandedReplies()
        presenter.refreshComments(socialExerciseDetails.id)
    }

    private fun refreshCommentsAndShowReferral() {
        presenter.refreshComments(socialExerciseDetails.id)
        presenter.showReferralDialogPopup()
    }

    /**
     * Once the tooltip has been seen, this removes every scroll listener on the list, not only its
     * own, so later scrolls do no work.
     */
    internal fun checkBestCorrectionTooltip(manager: LinearLayoutManager) {
        if (sessionPreferencesDataSource.hasSeenBestCorrectionTooltip()) {
            socialDetailsCorrectionsList.clearOnScrollListeners()
            return
        }
        // Only the last fully visible row is checked. When no row is fully visible, the position
        // is RecyclerView.NO_POSITION, findViewByPosition returns null and nothing is shown.
        val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
        val view = manager.findViewByPosition(lastCompletelyVisibleItemPosition)
        if (view != null) {
            val awardBestCorrectionLayout = view.findViewById<View>(R.id.award_best_correction_layout)
            if (shouldShowBestCorrectionTooltip(awardBestCorrectionLayout))
                showBestCorrectionTooltip(awardBestCorrectionLayout)
        }
    }

    /**
     * Shows the tooltip only when the row has an award layout, that layout is visible and the
     * exercise belongs to the logged-in user.
     */
    private fun shouldShowBestCorrectionTooltip(awardBestCorrectionLayout: View?): Boolean {
        return awardBestCorrectionLayout != null && awardBestCorrectionLayout.isVisible() && isOwnExercise
    }

    private fun showBestCorrectionTooltip(awardBestCorrectionLayout: View) {
        // Formats a larger first line followed by two line breaks and a second line. The fixed
        // locale keeps the formatting independent of device settings.
        val description = String.format(Locale.UK, "<big>%s</big> <br/><br/>%s", getString(R.string.upload_corrections_only_for_you), getString(R.string.tap_on_tick_to_mark_best_correction))
        val toolTip = PelbezaToolTip(activity, awardBestCorrectionLayout, description, 5000, R.dimen.best_correction_tooltip_max_width)
        toolTip.show()
        // The flag is saved as soon as the tooltip shows, so the next scroll's check clears the
        // listeners and the tooltip appears only once.
        sessionPreferencesDataSource.saveHasSeenBestCorrectionTooltip()
    }


    override fun close() {
        // The isAdded check keeps requireActivity from throwing when close is called while the
        // fragment is detached.
        if (isAdded) {
            requireActivity().onBackPressed()
        }
    }

    override fun hideMerchandiseBanner() {
        merchandiseBanner.visibility = View.GONE
    }

    override fun showMerchandiseBanner() {
        // Sends the viewed event every time the banner is shown. hideMerchandiseBanner only
        // changes visibility and sends no event.
        merchandiseBanner.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.social_conversation)
        merchandiseBanner.visible()
    }

    override fun onUserLoaded(user: User) {
        presenter.onUserLoaded(user)
    }

    override fun showReferralDialog() {
        FragmentUtils.showDialogFragment(this, ReferralProgramDialog.newInstance(SourcePage.referral_correction), ReferralProgramDialog.TAG)
        analyticsSender.sendReferralOverlayViewed(SourcePage.referral_correction)
    }

    override fun showLoader() {
        // This increment, together with the decrement in hideLoader, brackets the load for the
        // idling-resource holder.
        idlingResourceHolder.increment("Loading help others exercise details")
        shimmerLayout.visible()
    }

    override fun hideLoader() {
        shimmerLayout.stopShimmer()
        shimmerLayout.gone()
        // Also ends the swipe-refresh spinner, so a successful pull-to-refresh clears its
        // indicator here.
        swipeRefreshLayout.isRefreshing = false
        idlingResourceHolder.decrement("Exercise in help others loading finished")
    }

    override fun hideContent() {
        socialDetailsExerciseContent.gone()
    }

    override fun showContent() {
        socialDetailsExerciseContent.visible()
    }

    override fun showErrorMessage() {
        // Picks the server-error text when the network is available and the no-connection text
        // otherwise. It also stops the swipe spinner.
        val errorMessageRes = if (Platform.isNetworkAvailable(context)) R.string.serving_error else R.string.community_no_network_connection
        AlertToast.makeText(activity, errorMessageRes, Toast.LENGTH_LONG).show()
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Runs for the first load and for every refresh. It replaces the stored details, rebinds the
     * comments and tracks the view.
     */
    override fun populateUI(socialExerciseDetails: SocialExerciseDetails) {
        this.socialExerciseDetails = socialExerciseDetails
        updateCommentsUi()
        trackExerciseViewed()
    }

    override fun openProfile(userId: String) {
        val activity = activity
        (activity as OpenUserProfileCallback).openProfilePage(userId)
    }

    private fun updateCommentsUi() {
        // Flags are applied to the new details before setData, so the adapter receives comments
        // that are already marked expanded.
        restoreExpandedReplies()
        commentsAdapter.setData(socialExerciseDetails)
        if (hasCommentIdToScroll()) {
            scrollToComment()
            interactionId = null
        }
    }

    private fun hasCommentIdToScroll(): Boolean {
        return StringUtils.isNotBlank(interactionId)
    }

    private fun scrollToComment() {
        // Scrolls to one row past the position the adapter reports for the comment.
        socialDetailsCorrectionsList.scrollToPosition(commentsAdapter.getPositionOfComment(interactionId) + 1)
    }

    private fun restoreExpandedReplies() {
        // Flag i is applied to comment i. Only true flags change anything, and no comment is
        // collapsed.
        if (hasExpandedFlagsForAllComments()) {
            val length = socialExerciseDetails.comments.size


            for (i in 0 until length) {
                val isExpanded = expandedRepliesFlags[i]
                if (isExpanded) {
                    socialExerciseDetails.getCommentAt(i).setCorrectionAsExpanded()
                }
            }
        }
    }

    private fun hasExpandedFlagsForAllComments(): Boolean {
        // Requires both lists to be non-empty and of equal size. With 0 comments, no saved flags
        // or a changed count, no flag is applied.
        return socialExerciseDetails.comments.isNotEmpty() && expandedRepliesFlags.isNotEmpty() && socialExerciseDetails.comments.size == expandedRepliesFlags.size
    }

    private fun saveExpandedReplies() {
        // Rebuilds the flags from the adapter's current items, in order. It does nothing before
        // the adapter exists.
        if (hasCommentsAdapter()) {
            expandedRepliesFlags.clear()
            val items = commentsAdapter.items
            for (comment in items) {
                expandedRepliesFlags.add(comment.areRepliesExpanded())
            }
        }
    }

    private fun hasCommentsAdapter(): Boolean {
        return ::commentsAdapter.isInitialized
    }

    /**
     * Expands every adapter item whose id equals commentId. If no item matches, nothing changes.
     */
    private fun expandRepliesForComment(commentId: String) {
        if (hasCommentsAdapter()) {
            val items = commentsAdapter.items
            for (comment in items) {
                if (comment.id == commentId) {
                    comment.setCorrectionAsExpanded()
                }
            }
        }
    }

    override fun showVoteErrorMessage() {
        // Vote failures show the same network-aware error toast as a failed load.
        showErrorMessage()
    }


    private fun trackExerciseViewed() {
        // The event is split into own and other exercise by isOwnExercise. The flag is set after
        // sending, so later refreshes skip this.
        if (exerciseViewTracked) {
            return
        }
        if (isOwnExercise) {
            sendOwnConversationViewed()
        } else {
            sendOtherConversationViewed()
        }
        exerciseViewTracked = true
    }

    private fun sendOtherConversationViewed() {
        analyticsSender.sendOtherConversationExerciseViewed(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
    }

    private fun sendOwnConversationViewed() {
        analyticsSender.sendOwnConversationExerciseViewed(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
    }

    override fun onUserAvatarClicked(userId: String) {
        openProfile(userId)
    }

    override fun onThumbsUpButtonClicked(commentOrReplyId: String) {
        presenter.onThumbsUpClicked(commentOrReplyId)
        // The analytics event carries the exercise type and id, not the id of the comment or reply
        // that was voted on.
        analyticsSender.sendExerciseUpVoteAdded(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
    }

    override fun onThumbsDownButtonClicked(commentOrReplyId: String) {
        presenter.onThumbsDownClicked(commentOrReplyId)
        analyticsSender.sendExerciseDownVoteAdded(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
    }

    override fun onReplyButtonClicked(comment: SocialExerciseComment, authorName: String) {
        mNavigator.openSocialReplyScreen(this, comment.id, authorName, socialExerciseDetails.type, socialExerciseDetails.id)
    }

    override fun onAwardBestCorrectionClicked(commentId: String) {
        // With no best correction yet, the award is applied at once. Otherwise a confirmation
        // dialog is shown with this fragment as its target, using request code 1000.
        if (!socialExerciseDetails.hasBestCorrectionAlready()) {
            sendBestCorrectionAward(commentId)
            analyticsSender.sendBestCorrectionGiven(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
        } else {
            val newInstance = BestCorrectionAlertDialog.newInstance(activity, commentId)
            newInstance.setTargetFragment(this, 1000)
            FragmentUtils.showDialogFragment(activity, newInstance, BestCorrectionAlertDialog.TAG)
        }
    }

    override fun onBestCorrectionClicked(commentId: String) {
        val newInstance = RemoveBestCorrectionAlertDialog.newInstance(activity, commentId)
        newInstance.setTargetFragment(this, 1000)
        FragmentUtils.showDialogFragment(activity, newInstance, RemoveBestCorrectionAlertDialog.TAG)
    }

    override fun onCorrectButtonClicked() {
        mNavigator.openCorrectExerciseScreen(this, socialExerciseDetails)
        analyticsSender.sendCorrectButtonClicked(socialExerciseDetails.typeLowerCase, socialExerciseDetails.id)
    }

    override fun onAddFriendClicked(authorId: String) {
        // The onboarding dialog appears only until the shown flag is saved. The row is marked
        // REQUEST_SENT locally and the same status is stored as this fragment's result.
        if (!sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            FragmentUtils.showDialogFragment(activity, FriendOnboardingDialog.newInstance(getString(R.string.pelbeza_friendOnboarding_title), getString(R.string.pelbeza_friendOnboarding_message)), FriendOnboardingDialog::class.java.simpleName)
            sessionPreferencesDataSource.setFriendOnboardingShown()
        }
        commentsAdapter.updateFriendshipForAuthor(authorId, Friendship.REQUEST_SENT)
        sendFriendshipResult(authorId, Friendship.REQUEST_SENT)
    }

    override fun onPlayingAudio(voiceMediaPlayerView: VoiceMediaPlayerView) {
        onCardPlayingAudio(voiceMediaPlayerView)
    }

    override fun onFlagAbuseClicked(entityId: String, type: FlagAbuseType) {
        FragmentUtils.showDialogFragment(this, FlagAbuseDialog.newInstance(entityId, type), FlagAbuseDialog::class.java.name)
    }

    override fun onPlayingAudioError() {
        showLoadingErrorToast()
    }

    private fun updateFriendshipAndNotify(userId: String, friendship: Friendship) {
        // Rebinds the adapter with the stored details before the friendship change is applied on
        // top.
        commentsAdapter.setData(socialExerciseDetails)
        commentsAdapter.updateFriendshipForAuthor(userId, friendship)
        sendFriendshipResult(userId, friendship)
    }

    private fun sendFriendshipResult(userId: String, friendship: Friendship) {
        val intent = Intent()
        IntentHelper.putFriendshipStatus(intent, friendship)
        IntentHelper.putUserId(intent, userId)
        // Passes 1234 and 1, the same two numbers that isFriendshipResult checks for.
        storeActivityResult(1234, 1, intent)
    }

    private fun loadExerciseFromArguments() {
        // The safe cast means that a missing key or a value of another type leaves the details
        // unset, and loadExerciseOrRequest will then fetch them.
        val socialExerciseDetails = arguments?.get("key_social_exercise_details") as? SocialExerciseDetails
        if (socialExerciseDetails != null) {
            this.socialExerciseDetails = socialExerciseDetails
        }

    }

    /**
     * Updates the adapter as well as the presenter, so the row changes without waiting for a
     * reload.
     */
    fun sendBestCorrectionAward(commentId: String) {
        presenter.onAwardBestCorrectionClicked(socialExerciseDetails.id, commentId)
        commentsAdapter.updateBestCorrection(commentId)
    }

    /**
     * Mirrors sendBestCorrectionAward: the presenter is told and the adapter drops the mark
     * immediately.
     */
    fun removeBestCorrectionAward(commentId: String) {
        presenter.onBestCorrectionClicked(socialExerciseDetails.id, commentId)
        commentsAdapter.removeBestCorrection(commentId)
    }

    /**
     * Reloads the logged-in user and asks the presenter for the exercise again.
     */
    fun onUserBecomePremium() {
        presenter.loadLoggedUser()
        requestExerciseDetails()
    }

    companion object {

        /**
         * The arguments hold only the ids and no details key, so a fragment built here always
         * requests the exercise from the presenter on its first view.
         */
        fun newInstance(exerciseId: String, interactionId: String): SocialDetailsFragment {
            val fragment = SocialDetailsFragment()
            val args = Bundle()
            BundleHelper.putExerciseId(args, exerciseId)
            BundleHelper.putInteractionId(args, interactionId)
            fragment.arguments = args
            return fragment
        }
    }
}
