/*
 * Shows one user's profile: a header with friendship controls, a collapsing toolbar with avatar
 * and name, and a tabbed pager of exercises. onViewCreated reads the user id from the arguments,
 * binds the views and gets an activity-scoped UserProfileViewModel, then observes that view
 * model's LiveData for the id. The presenter loads the profile and calls populate, which hands it
 * to the view model; onResult then binds it to the UI. Friendship, avatar and analytics actions go
 * through the presenter, the navigator and the analytics sender. Friendship changes are returned
 * to the caller with the FRIENDSHIP codes.
 */
package com.pelbeza.android.ui.userprofile

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseDialogFragment
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.base_ui.view.SimpleViewPagerPageChangeListener
import com.pelbeza.android.common.Lce
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.common.friends.FriendsTabPage
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.common.profile.model.UserProfile
import com.pelbeza.android.common.profile.model.UserProfileExercisesType
import com.pelbeza.android.common.profile.model.UserProfileHeader
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.module.presentation.UserProfilePresentationModule
import com.pelbeza.android.presentation.navigation.OpenFriendListCallback
import com.pelbeza.android.presentation.profile.UploadProfilePictureSubscriber
import com.pelbeza.android.presentation.profile.UserProfilePresenter
import com.pelbeza.android.presentation.profile.UserProfileView
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.settings.edituser.ProfileInfoChanged
import com.pelbeza.android.ui.bottombar.BottomBarActivity
import com.pelbeza.android.ui.bottombar.BottomBarFragment
import com.pelbeza.android.ui.friends.dialog.FriendOnboardingDialog
import com.pelbeza.android.ui.friends.dialog.RemoveFriendConfirmDialog
import com.pelbeza.android.ui.friends.model.SendRequestErrorCauseUiDomainMapper
import com.pelbeza.android.ui.user.ProfilePictureChooser
import com.pelbeza.android.ui.user.UserProfileShimmer
import com.pelbeza.android.userprofile.behaviour.AvatarImageBehavior
import com.pelbeza.android.userprofile.behaviour.TitleViewBehavior
import com.pelbeza.android.userprofile.behaviour.ToolbarTitleBehavior
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper
import com.pelbeza.android.ui.userprofile.model.ProfileHeaderView

import javax.inject.Inject

/**
 * Acts as the presenter's UserProfileView, so the presenter drives loading, errors and friendship
 * state through the overrides below. It also listens for confirmation from the remove-friend
 * dialog.
 */
open class UserProfileFragment : BottomBarFragment(), UserProfileView,
        RemoveFriendConfirmDialog.OnRemoveConfirmationListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender
    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var profilePictureChooser: ProfilePictureChooser
    @Inject
    lateinit var presenter: UserProfilePresenter
    @Inject
    lateinit var friendshipUIDomainMapper: FriendshipUIDomainMapper
    @Inject
    lateinit var idlingResourceHolder: IdlingResourceHolder
    private lateinit var profileHeaderView: ProfileHeaderView
    private lateinit var shimmerLayout: UserProfileShimmer
    private lateinit var exercisesViewPager: ViewPager
    private lateinit var exerciseTabLayout: TabLayout
    private lateinit var avatarViewToolbar: ImageView
    private lateinit var userNameTextViewToolbar: TextView
    private lateinit var toolbarTitleTextView: TextView

    private lateinit var userId: String
    protected lateinit var toolbar: Toolbar
    private lateinit var userProfileViewModel: UserProfileViewModel

    private lateinit var header: UserProfileHeader
    private lateinit var userProfileData: UserProfile
    private lateinit var exercisesTabAdapter: UserProfileTabAdapter

    /**
     * Read fresh on every access, so it is valid only after onViewCreated has assigned userId.
     * Reading it earlier throws because userId is lateinit.
     */
    private val isMyProfile: Boolean
        get() {
            return userId == sessionPreferences.loggedUserId
        }

    /**
     * isInitialized checks let the code test whether an adapter or a profile exists yet without
     * hitting an uninitialized lateinit.
     */
    private val hasExercisesAdapter: Boolean
        get() = ::exercisesTabAdapter.isInitialized

    private val hasUserProfile: Boolean
        get() = ::userProfileData.isInitialized

    fun inject(component: MainModuleComponent) {
        component.getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
                .getUserProfilePresentationComponent(UserProfilePresentationModule(this))
                .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_user_profile, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(getMainModuleComponent(context))
    }

    /**
     * userId must be set before sendProfileViewedEvent, because that call reads isMyProfile. The
     * shimmer is shown only on a fresh creation (savedInstanceState == null), so a recreated
     * fragment loads without the loading overlay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userId = BundleHelper.getUserId(arguments)
        initViews(view)
        sendProfileViewedEvent(isMyProfile)
        // Scoped to the activity rather than the fragment, so the view model survives recreation
        // of this fragment. Other fragments of the same activity can share it.
        with(ViewModelProviders.of(requireActivity())[UserProfileViewModel::class.java]) {
            userProfileViewModel = this
            val shouldShowBackArrow = BundleHelper.getShouldShowBackArrow(arguments)
            configureAvatarBehavior(shouldShowBackArrow)
            configureUserNameBehavior(shouldShowBackArrow)
            configureToolbarTitleBehavior(shouldShowBackArrow)
            requestUserData(savedInstanceState == null)
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and never touches stale views.
            userProfileLiveData(userId).observe(viewLifecycleOwner, Observer { userProfile ->
                onResult(userProfile)
            })
        }
    }

    /**
     * A null value means the view model has nothing for this userId yet, so a load is requested
     * instead. Otherwise header must be assigned before initHeader, populateUI and
     * setUpExercisesView, because all three read it.
     */
    private fun onResult(userProfile: UserProfile?) {
        if (userProfile == null) {
            presenter.loadUserProfilePage(userId)
            return
        }
        this.userProfileData = userProfile
        this.header = userProfile.header
        hideLoadingUser()
        initHeader()
        populateUI()
        setUpExercisesView()
    }

    override fun getToolbar2(): Toolbar = toolbar

    override fun getToolbarTitle(): String = getString(R.string.profile)

    /**
     * The presenter's onDestroy is called on every stop, not only on destroy.
     */
    override fun onStop() {
        profilePictureChooser.onStop()
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * The menu is cleared first, so only the logged user's own profile shows the preferences menu.
     * Another user's profile shows no items from this fragment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        val loggedUserId = sessionPreferences.loggedUserId
        if (loggedUserId == userId) {
            inflater.inflate(R.menu.menu_user_profile, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_preferences -> mNavigator.openUserProfilePreferencesScreen(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first matching branch wins. Request code 42151 counts only with RESULT_OK. The crop code
     * 69 reloads without the shimmer whatever the result code. A friendship result with no status
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            isAvatarPictureResult(requestCode, resultCode) -> profilePictureChooser.onAvatarPictureChosen(
                    data,
                    context,
                    UploadProfilePictureSubscriber(this)
            )
            isCropResult(requestCode) -> requestUserData(false)
            isFriendshipResult(requestCode) -> {
                val friendshipStatus = IntentHelper.getFriendshipStatus(data)
                if (friendshipStatus != null) {
                    populateFriendData(friendshipStatus)
                }
            }
        }
    }

    /**
     * Increments the idling counter. populateUI decrements it only when onResult receives a
     * non-null profile. The error toast is still shown when the device is offline, even though the
     * data was handed over.
     */
    override fun populate(data: UserProfile) {
        idlingResourceHolder.increment("Load user started")
        userProfileViewModel.updateWith(data)
        if (!Platform.isNetworkAvailable(context)) {
            showLoadingErrorToast()
        }
    }

    /**
     * Reloads with the shimmer, so the header reflects the new premium state.
     */
    override fun onUserBecomePremium() {
        requestUserData(true)
    }

    /**
     * The header view is always refreshed. The stored profile is updated, and a result returned,
     * only when a profile is loaded and the friendship differs by reference.
     */
    override fun populateFriendData(friendship: Friendship) {
        profileHeaderView.populateFriendData(friendship, friendshipUIDomainMapper)
        if (hasUserProfile && isFriendshipChanged(friendship)) {
            userProfileData.updateFriendship(friendship)
            returnFriendshipResult()
        }
    }

    override fun showConnectionError() {
        showLoadingError()
    }

    /**
     * Always shows the toast. Only another user's profile, while offline, is popped from the
     * bottom-bar stack; your own profile stays open.
     */
    override fun showLoadingError() {
        showLoadingErrorToast()
        val isOffline = !Platform.isNetworkAvailable(context)
        if (!isMyProfile && isOffline) {
            (activity as BottomBarActivity).popCurrentFragment()
        }
    }

    override fun redirectToCoursePage() {
        mNavigator.openBottomBarScreenFromDeeplink(requireActivity(), null, true)
        AlertToast.makeText(requireActivity(), "Start impersonating for 30 min", Toast.LENGTH_SHORT, AlertToast.Style.SUCCESS).show()
    }

    private fun initViews(view: View) {
        profileHeaderView = view.findViewById(R.id.profile_header)
        shimmerLayout = view.findViewById(R.id.shimmer_layout)
        exercisesViewPager = view.findViewById(R.id.viewPager)
        exerciseTabLayout = view.findViewById(R.id.tablayout)
        toolbar = view.findViewById(R.id.toolbar)
        avatarViewToolbar = view.findViewById(R.id.user_profile_avatar_toolbar)
        userNameTextViewToolbar = view.findViewById(R.id.user_profile_user_name_toolbar)
        toolbarTitleTextView = view.findViewById(R.id.user_profile_title_toolbar)
    }

    private fun populateUI() {
        userNameTextViewToolbar.text = userProfileData.name
        val avatar = header.avatar
        imageLoader.loadCircular(avatar.smallUrl, avatarViewToolbar)
        idlingResourceHolder.decrement("Load user finished")
    }

    /**
     * Cancelling first stops a fade started by hideLoadingUser. That stops its end action from
     * hiding the shimmer right after it is shown again. Alpha is reset because the fade may have
     * left it partly transparent.
     */
    private fun showShimmer() {
        shimmerLayout.animate().cancel()
        shimmerLayout.alpha = 1f
        shimmerLayout.startShimmer()
        shimmerLayout.visible()
    }

    /**
     * Stopping the shimmer and hiding it wait until the fade to zero finishes.
     */
    private fun hideLoadingUser() {
        shimmerLayout.animate().alpha(0f).withEndAction {
            shimmerLayout.stopShimmer()
            shimmerLayout.gone()
        }.start()
    }

    override fun showAddFriendButton() {
        profileHeaderView.showAddFriendButton()
    }

    /**
     * Anchored to the add-friend button. Accept and decline send true and false to the presenter,
     * and every item, known or not, is reported as handled.
     */
    override fun showRespondOptions() {
        PopupMenu(context!!, profileHeaderView.addFriendButton).apply {
            inflate(R.menu.menu_respond_friend)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.accept -> {
                        presenter.onRespondToFriendRequest(userId, true)
                        true
                    }
                    R.id.decline -> {
                        presenter.onRespondToFriendRequest(userId, false)
                        true
                    }
                    else -> true
                }
            }
        }.show()
    }

    /**
     * The fragment registers itself as listener, so confirming leads to onRemoveFriendConfirmed
     * below.
     */
    override fun askConfirmationToRemoveFriend() {
        val dialog = RemoveFriendConfirmDialog.newInstance(context!!, userProfileData.name)
        dialog.setOnRemoveConfirmationListener(this)
        FragmentUtils.showDialogFragment(
                activity, dialog, RemoveFriendConfirmDialog::class.java.simpleName
        )
    }

    override fun showFirstFriendRequestMessage() {
        val dialog = FriendOnboardingDialog.newInstance(getString(R.string.first_friend_request_title),
                getString(R.string.first_friend_request_message))
        showDialog(dialog)
    }

    override fun showFirstFriendOnboarding() {
        val dialog = FriendOnboardingDialog.newInstance(getString(R.string.first_time_on_friends_list_title),
                getString(R.string.first_time_on_friends_list_first_message))
        showDialog(dialog)
    }

    /**
     * If a spoken language is already chosen, the friends list opens at index 1. Otherwise friends
     * onboarding opens for the last learning language.
     */
    internal fun makeFriendsClicked() {
        if (userProfileData.spokenLanguageChosen) {
            openFriendsListPage(1)
        } else {
            mNavigator.openFriendsOnboarding(
                    requireActivity(), sessionPreferences.lastLearningLanguage, false, SourcePage.profile)
        }
    }

    override fun showReferralBanner() {
        profileHeaderView.showReferralBanner()
        analyticsSender.sendReferralSignpostingViewed(SourcePage.profile)
    }

    override fun hideReferralBanner() {
        profileHeaderView.hideReferralBanner()
    }

    override fun showErrorSendingFriendRequest(cause: Throwable) {
        AlertToast.makeText(context, SendRequestErrorCauseUiDomainMapper.getMessageRes(cause), Toast.LENGTH_LONG).show()
    }

    override fun onErrorSendingFriendRequest(e: Throwable) {
        presenter.onErrorSendingFriendRequest(e)
    }

    override fun onFriendRequestSent(friendship: Friendship) {
        presenter.onFriendRequestSent(friendship)
    }

    /**
     * After the analytics event, a full reload with the shimmer fetches the profile with the new
     * photo.
     */
    override fun onUserAvatarUploadedSuccess(avatarUrl: String?) {
        analyticsSender.sendUserProfileModifiedEvent(ProfileInfoChanged.PHOTO.toString(), SourcePage.profile)
        requestUserData(true)
    }

    override fun onUserAvatarUploadedFailure() {
        showLoadingError()
    }

    /**
     * The presenter removes the friend, and the caller is told at once through
     * returnFriendshipResult, using the header state at that moment.
     */
    override fun onRemoveFriendConfirmed() {
        presenter.removeFriend(userId)
        returnFriendshipResult()
    }

    override fun sendAddedFriendEvent() {
        analyticsSender.sendAddedFriendEvent(userId, SourcePage.profile)
    }

    override fun sendAcceptedFriendRequestEvent() {
        analyticsSender.sendAcceptedFriendRequestEvent(userId)
    }

    override fun sendIgnoredFriendRequestEvent() {
        analyticsSender.sendIgnoredFriendRequestEvent(userId)
    }

    override fun sendRemoveFriendEvent() {
        analyticsSender.sendRemoveFriendEvent(userId)
    }

    /**
     * showLoading only controls the shimmer; the presenter is asked to load in both cases.
     */
    fun requestUserData(showLoading: Boolean) {
        if (showLoading) {
            showShimmer()
        }
        presenter.loadUserProfilePage(userId)
    }

    /**
     * The callbacks are wired in the order ProfileHeaderView expects. Two of them call
     * onAddFriendClicked. Each lambda reads header when clicked, so it uses the newest friendship
     * state rather than the state at setup.
     */
    private fun initHeader() {
        profileHeaderView.initView({ presenter.onAddFriendClicked(header.friendshipState, userId) },
                { openChooseAvatar() },
                { presenter.onAddFriendClicked(header.friendshipState, userId) },
                { presenter.onImpersonateClicked(userId) },
                { onReferralBannerClicked() },
                { makeFriendsClicked() },
                { onFriendsListClicked() })

        profileHeaderView.visible()
        profileHeaderView.populateHeader(header, imageLoader, friendshipUIDomainMapper, sessionPreferences)
    }

    /**
     * Page-change listeners are cleared before they are added again. Without this, each onResult
     * call would stack another tracker and fire duplicate analytics. Each page change also stops
     * any audio the adapter is playing.
     */
    private fun setUpExercisesView() {
        createAdapterIfNull()
        if (hasExercisesAdapter) {
            exercisesViewPager.clearOnPageChangeListeners()
            exercisesViewPager.adapter = exercisesTabAdapter
            exerciseTabLayout.setupWithViewPager(exercisesViewPager)
            exercisesViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(exerciseTabLayout))
            exercisesViewPager.addOnPageChangeListener(object : SimpleViewPagerPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    if (userProfileData.header.isMyProfile) {
                        trackOwnProfileTab(position)
                    } else {
                        trackOtherProfileTab(position)
                    }
                    exercisesTabAdapter.stopPlayingAudio()
                }
            })
        }
    }

    /**
     * Built once, from the first profile received. Later profiles reuse it unchanged, so a change
     * in tabs or exercise count does not rebuild it. Its callback refreshes without the shimmer.
     */
    private fun createAdapterIfNull() {
        if (!hasExercisesAdapter) {
            exercisesTabAdapter = UserProfileTabAdapter({ requestUserData(false) },
                    resources,
                    header.exerciseCount,
                    userProfileData.id,
                    userProfileData.name,
                    userProfileData.tabs,
                    childFragmentManager)
        }
    }

    /**
     * Packs the current header friendship state and the profile id into an Intent for the screen
     * that opened this one.
     */
    private fun returnFriendshipResult() {
        val data = Intent()
        IntentHelper.putFriendshipStatus(data, header.friendshipState)
        IntentHelper.putUserId(data, userProfileData.id)
        sendResult(FRIENDSHIP_RESULT_CODE, FRIENDSHIP_REQUEST_CODE, data)
    }

    /**
     * Another user's valid avatar opens the full-screen viewer. Your own valid avatar offers
     * change or view. Any invalid avatar, yours or another user's, goes straight to the picture
     * chooser.
     */
    internal fun openChooseAvatar() {
        val avatar = header.avatar
        when {
            !isMyProfile && avatar.isValid -> openAvatarScreen()
            isMyProfile && avatar.isValid -> displayAvatarActions()
            else -> launchPictureChooser()
        }
    }

    /**
     * Anchored on the header avatar. Every click is consumed, including ids not listed.
     */
    private fun displayAvatarActions() {
        PopupMenu(requireContext(), profileHeaderView.avatarView).apply {
            inflate(R.menu.menu_user_profile_image_options)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.change_photo -> launchPictureChooser()
                    R.id.view_photo -> openAvatarScreen()
                }
                true
            }
        }.show()
    }

    /**
     * Called with isMyProfile, so it picks the owned or other-profile event for the current
     * userId.
     */
    private fun sendProfileViewedEvent(isOwnProfile: Boolean) {
        if (isOwnProfile) analyticsSender.sendOwnedProfileViewed()
        else analyticsSender.sendOtherProfileViewed(userId)
    }

    /**
     * 42151 must match the code checked in isAvatarPictureResult, or the chosen picture is never
     * uploaded.
     */
    internal fun launchPictureChooser() {
        startActivityForResult(profilePictureChooser.createIntent(context), 42151)
    }

    /**
     * Passes the avatar view, presumably as the shared element for the transition to the viewer.
     */
    internal fun openAvatarScreen() {
        mNavigator.openUserAvatarScreen(requireActivity(), header.avatar.originalUrl,
                profileHeaderView.avatarView)
    }

    internal fun onReferralBannerClicked() {
        profileHeaderView.onReferralClicked(activity!!, UpgradeOverlaysComponentType.profile)
        analyticsSender.sendReferralSignpostingClicked(SourcePage.profile)
    }

    /**
     * The analytics event is sent before navigation and opens at index 0, the friends tab.
     */
    internal fun onFriendsListClicked() {
        sendFriendsListViewedEvent()
        openFriendsListPage(0)
    }

    /**
     * Uses the header's isMyProfile flag, not the id comparison used elsewhere.
     */
    private fun sendFriendsListViewedEvent() {
        if (userProfileData.isMyProfile) {
            analyticsSender.sendViewedOwnFriendsList()
        } else {
            analyticsSender.sendViewedUserFriendsList()
        }
    }

    /**
     * Compares by reference (!==), so an equal but separate Friendship instance counts as changed.
     */
    private fun isFriendshipChanged(friendship: Friendship) =
            userProfileData.header.friendshipState !== friendship

    /**
     * Error and Loading are singletons matched by reference; in either case nothing opens. Any
     * other value is cast to Content. Your own profile gets two tabs, friends then suggested
     * (index 0 and 1); another user's profile gets only the friends tab.
     */
    private fun openFriendsListPage(tabIndex: Int) {
        val friends = header.friends
        if (friends === Lce.Error || friends === Lce.Loading) return
        val tabs = mutableListOf<FriendsTabPage>(FriendsTabPage.FriendsTab((friends as Lce.Content<List<Friend>>).data))
        if (isMyProfile) {
            val speakingLanguage = header.speakingLanguage
            tabs.add(FriendsTabPage.SuggestedFriendsTab(speakingLanguage))
        }
        (activity as OpenFriendListCallback).openFriendsListPage(userId, tabs, tabIndex)
    }

    /**
     * The cast requires the view's parent to be a CoordinatorLayout. requestLayout makes the new
     * back-arrow-aware behaviour take effect.
     */
    private fun configureUserNameBehavior(showBackArrow: Boolean) {
        val layoutParams = userNameTextViewToolbar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = TitleViewBehavior(context, null, showBackArrow)
        userNameTextViewToolbar.requestLayout()
    }

    /**
     * Same pattern for the toolbar title. showBackArrow comes from the fragment arguments.
     */
    private fun configureToolbarTitleBehavior(showBackArrow: Boolean) {
        val layoutParams = toolbarTitleTextView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = ToolbarTitleBehavior(context, null, showBackArrow)
        toolbarTitleTextView.requestLayout()
    }

    /**
     * Same pattern for the toolbar avatar, so all three toolbar views collapse consistently.
     */
    private fun configureAvatarBehavior(showBackArrow: Boolean) {
        val layoutParams = avatarViewToolbar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = AvatarImageBehavior(context, null, showBackArrow)
        avatarViewToolbar.requestLayout()
    }

    /**
     * Every dialog shown here uses the FriendOnboardingDialog class name as its fragment tag.
     */
    private fun showDialog(fragment: BaseDialogFragment) {
        FragmentUtils.showDialogFragment(activity, fragment, FriendOnboardingDialog::class.java.simpleName)
    }

    private fun isAvatarPictureResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 42151 && resultCode == Activity.RESULT_OK
    }

    private fun isFriendshipResult(requestCode: Int): Boolean {
        return requestCode == FRIENDSHIP_REQUEST_CODE
    }

    /**
     * Only the request code is checked, so a cancelled crop also triggers a reload.
     */
    private fun isCropResult(requestCode: Int): Boolean {
        return requestCode == 69
    }

    /**
     * Positions are matched against the enum ordinals, so the tab order must follow
     * UserProfileExercisesType. A position matching neither ordinal sends nothing.
     */
    internal fun trackOtherProfileTab(position: Int) {
        when (position) {
            UserProfileExercisesType.EXERCISE.ordinal -> analyticsSender.sendOtherExercisesViewed()
            UserProfileExercisesType.CORRECTION.ordinal -> analyticsSender.sendOtherCorrectionsViewed()
        }
    }

    /**
     * Mirrors trackOtherProfileTab, with the events for your own profile.
     */
    internal fun trackOwnProfileTab(position: Int) {
        when (position) {
            UserProfileExercisesType.EXERCISE.ordinal -> analyticsSender.sendOwnExercisesViewed()
            UserProfileExercisesType.CORRECTION.ordinal -> analyticsSender.sendOwnCorrectionsViewed()
        }
    }

    /**
     * The friendship request code is matched in onActivityResult. Both codes are also sent back by
     * returnFriendshipResult.
     */
    companion object {
        const val FRIENDSHIP_REQUEST_CODE = 1
        const val FRIENDSHIP_RESULT_CODE = 1234

        /**
         * Stores the user id and back-arrow flag in the arguments. onViewCreated reads them back,
         * so the fragment needs these arguments to start.
         */
        fun newInstance(userId: String, shouldShowBackArrow: Boolean): UserProfileFragment {
            val args = Bundle()
            val fragment = UserProfileFragment()
            BundleHelper.putUserId(args, userId)
            BundleHelper.putShouldShowBackArrow(args, shouldShowBackArrow)
            fragment.arguments = args
            return fragment
        }
    }
}
