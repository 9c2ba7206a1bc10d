/*
 * Shows one user's profile: a header, a toolbar avatar, name and title moved by coordinator
 * behaviours, and a pager of exercise and correction tabs. requestUserData asks the presenter to
 * load the page. populate hands the loaded profile to the activity-scoped UserTabsViewModel, whose
 * LiveData for this userId is observed in onViewCreated and arrives in onResult, which stores
 * userProfileData and header and builds the UI. Results from screens this fragment starts come
 * back through onActivityResult, matched by request code. Friendship changes are passed back to
 * the caller with sendResult.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.base_ui.view.ShimmerContainerView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.help_others.model.FlagAbuseType
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.common.profile.model.UserProfileExercisesType
import com.pelbeza.android.common.referral.ReferralBannerType
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.mappers.SendRequestErrorCauseUiDomainMapper
import com.pelbeza.android.ui_model.social.SocialTab
import com.pelbeza.android.ui_model.user.UiProfileInfoChanged
import com.pelbeza.android.userprofile.behaviour.AvatarImageBehavior
import com.pelbeza.android.userprofile.behaviour.TitleViewBehavior
import com.pelbeza.android.userprofile.behaviour.ToolbarTitleBehavior
import com.pelbeza.android.userprofile.views.ProfileHeaderView
import com.google.android.material.tabs.TabLayout

/**
 * Also acts as the remove-friend dialog's listener, so confirming removal in that dialog calls
 * back into onRemoveFriendConfirmed here.
 */
open class UserProfileFragment : BaseFragment2(LayoutRes3.fragment_user_profile), UserDataFragment, RemoveFriendConfirmDialog.OnRemoveConfirmationListener {


    lateinit var analyticsSender: AbstractAnalyticsTracker


    lateinit var applicationDataSource: ApplicationDataSource


    /**
     * Assigned in initViews and readable from outside; provideToolbar returns it.
     */
    lateinit var toolbar: Toolbar
        private set


    private lateinit var profileHeaderView: ProfileHeaderView


    private lateinit var shimmerLayout: ShimmerContainerView


    lateinit var imageLoader: ImageLoader2


    private lateinit var exercisesViewPager: ViewPager


    private lateinit var exerciseTabLayout: TabLayout


    private lateinit var avatarViewToolbar: ImageView


    private lateinit var userNameTextViewToolbar: TextView


    private lateinit var toolbarTitleTextView: TextView


    /**
     * Obtained from the activity's ViewModel store, not the fragment's, so the same instance is
     * shared across the activity.
     */
    private lateinit var userProfileViewModel: UserTabsViewModel


    /**
     * Read from the fragment arguments in onViewCreated; isOwnProfile and every presenter call
     * depend on it, so nothing that uses it may run earlier.
     */
    private lateinit var userId: String


    lateinit var presenter: UserProfilePresenter


    lateinit var profilePictureChooser: ProfilePictureChooser


    /**
     * Stays null until the first profile arrives, and setupExercisesPager uses it to build the
     * pager adapter only once.
     */
    private var exercisesPagerAdapter: UserProfilePagerAdapter? = null


    /**
     * Compares the shown user with the logged-in user on every read, so it throws if read before
     * onViewCreated sets userId.
     */
    private val isOwnProfile: Boolean
        get() =  userId == sessionPreferences.loggedUserId


    /**
     * Set only in onResult; hasUserProfileData lets code ask whether a profile has loaded before
     * touching it.
     */
    private lateinit var userProfileData: UserProfile


    val hasUserProfileData: Boolean
        get() = ::userProfileData.isInitialized


    lateinit var referralFeatureFlag: ReferralFeatureFlag


    lateinit var referralResolver: DataSource2


    /**
     * Copy of userProfileData.header taken in onResult; the avatar, friends and friendship
     * handlers read it, so they need a profile to have loaded first.
     */
    private lateinit var header: ProfileHeader


    lateinit var sessionPreferences: UserDataStorage


    /**
     * Read from the arguments; it decides the toolbar behaviours, the navigation icon and which
     * options menu is inflated.
     */
    private var shouldShowBackArrow: Boolean = false


    override val toolbarTitle: String
        get() = getString(StringRes3.profile)


    override fun requestUserData(showLoading: Boolean) {
        // Only a loading request with showLoading true brings back the shimmer; silent refreshes
        // keep the current content on screen.
        if (showLoading) {
            showShimmer()
        }
        presenter.loadUserProfilePage(userId)
    }


    private var sourcePage: SourcePage? = null


    override fun provideToolbar(): Toolbar = toolbar


    //region views
    private fun initViews(view: View) {
        profileHeaderView = view.findViewById(IdRes3.profile_header)
        shimmerLayout = view.findViewById(IdRes3.shimmer_layout)
        exercisesViewPager = view.findViewById(IdRes3.viewPager)
        exerciseTabLayout = view.findViewById(IdRes3.tablayout)
        toolbar = view.findViewById(IdRes3.toolbar)
        avatarViewToolbar = view.findViewById(IdRes3.user_profile_avatar_toolbar)
        userNameTextViewToolbar = view.findViewById(IdRes3.user_profile_user_name_toolbar)
        toolbarTitleTextView = view.findViewById(IdRes3.user_profile_title_toolbar)
    }

    //endregion

    //region listeners

    private fun openChooseAvatar() {
        // Another user's valid avatar opens the full-size view. Your own valid avatar offers a
        // view-or-replace menu, and your own missing avatar goes straight to the chooser. Another
        // user with no valid avatar falls through and nothing happens.
        if (!isOwnProfile && header.avatar.isValid) {
            openAvatarScreen()
        } else if (isOwnProfile && header.avatar.isValid) {
            showAvatarOptions()
        } else if (isOwnProfile) {
            openProfilePictureChooser()
        }
    }

    private fun openAvatarScreen() {
        val useravatar = header.avatar.originalUrl
        navigator.openUserAvatarScreen(requireActivity(), useravatar, profileHeaderView.avatarView)
    }

    private fun makeFriendsClicked() {
        // Users who have chosen a spoken language land on the suggested-friends tab; the others go
        // to friends onboarding first.
        if (userProfileData.spokenLanguageChosen) {
            openFriendsList(SocialTab.SUGGESTED_TAB)
        } else {
            navigator.openFriendsOnboarding(requireActivity(), sessionPreferences.getLastLearningLanguage(), false, SourcePage.profile)
        }
    }

    private fun onFriendsListClicked() {
        // The analytics event is sent before openFriendsList, so it is recorded even if the list
        // then declines to open.
        sendFriendsListViewedEvent()
        openFriendsList(SocialTab.FRIEND_TAB)
    }

    private fun onResult(userProfile: UserProfile?) {
        // A null from the LiveData triggers a fresh load instead of touching the UI.
        if (userProfile == null) {
            presenter.loadUserProfilePage(userId)
        } else {
            userProfileData = userProfile
            // header must be assigned before the three setup calls below, because each of them
            // reads it.
            header = userProfile.header
            hideShimmerAnimated()
            setupProfileHeader()
            populateUI()
            setupTabs()
        }
    }

    private fun openFriendsList(tab: SocialTab) {
        val friends = header.friends

        // Leaves quietly while the friends list is loading or empty; any other state is treated as
        // loaded content.
        if (friends === Lce.Loading || friends === Lce.Empty) return
        val friendData = friends as Lce.Content<List<Friend>>
        val profileListItems = mutableListOf<ProfileListItem>(ProfileListItem.FriendsItem(friendData.data))
        // Only the owner's list also gets the spoken-languages item appended after the friends
        // item.
        if (isOwnProfile) {
            profileListItems.add(ProfileListItem.SpokenLanguagesItem(header.speakingLanguage))
        }
        (activity as OpenFriendListCallback)
                .openFriendsListPage(userId, profileListItems, tab)
    }

    private fun openProfilePictureChooser() {
        // 42151 is the request code that isAvatarPictureResult checks later in onActivityResult.
        startActivityForResult(profilePictureChooser.createIntent(context), 42151)
    }

    private fun openReferralScreen(page: SourcePage) {
        // The analytics event carries the resolver's current trigger and is sent before navigating
        // away.
        analyticsSender.sendEventReferralCtaSelected(page, referralResolver.getTrigger())
        navigator.openReferralScreen(requireActivity(), page)
    }

    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs in onAttach, before onViewCreated reads any of the injected
        // collaborators.
        FragmentInjector6.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // userId has to be read before sendProfileViewedEvent, which depends on isOwnProfile.
        userId = BundleHelper.getUserId(this.arguments)
        sourcePage = BundleHelper.getSourcePage(arguments)
        initViews(view)
        sendProfileViewedEvent(isOwnProfile, sourcePage)
        userProfileViewModel = ViewModelProviders.of(requireActivity()).get(UserTabsViewModel::class.java)
        // shouldShowBackArrow has to be set before the setup calls below, which pass it into the
        // behaviours and the toolbar icon.
        shouldShowBackArrow = BundleHelper.getShouldShowBackArrow(this.arguments)
        setupToolbar()
        setupAvatarBehavior()
        setupUserNameBehavior()
        setupToolbarTitle()
        // On a fresh start the shimmer is shown. After recreation the saved state is not null, so
        // the load runs without the shimmer.
        requestUserData(savedInstanceState == null)
        val data = userProfileViewModel.userProfileLiveData(userId)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and
        // onResult then handles each emitted profile.
        data.observe(viewLifecycleOwner, Observer { this.onResult(it) })
    }

    private fun sendProfileViewedEvent(ownProfile: Boolean, sourcePage: SourcePage?) {
        if (ownProfile) {
            analyticsSender.sendOwnedProfileViewed()
        } else {
            analyticsSender.sendOtherProfileViewed(userId, sourcePage)
        }
    }

    private fun setupAvatarBehavior() {
        // The cast assumes the view sits directly in a CoordinatorLayout; requestLayout makes the
        // new behaviour take effect.
        val params = avatarViewToolbar.getLayoutParams() as CoordinatorLayout.LayoutParams
        params.behavior = AvatarImageBehavior(context, null, shouldShowBackArrow)
        avatarViewToolbar.requestLayout()
    }

    private fun notifyFriendshipChanged() {
        val intent = Intent()
        // Carries the friendship state from header and the id from the loaded profile, so a
        // profile must have loaded before this runs.
        IntentExtras.putFriendshipStatus(intent, header.friendshipState)
        IntentExtras.putUserId(intent, userProfileData.id)
        // Hands the updated friendship back to the caller under the friendship request code
        sendResult(1234, 1321, intent)
    }

    private fun setupUserNameBehavior() {
        val params = userNameTextViewToolbar.getLayoutParams() as CoordinatorLayout.LayoutParams
        params.behavior = TitleViewBehavior(context, null, shouldShowBackArrow)
        userNameTextViewToolbar.requestLayout()
    }

    private fun setupToolbarTitle() {
        // Clears the toolbar's own title so that only the behaviour-driven title view shows text.
        provideToolbar().setTitle("")

        val params = toolbarTitleTextView.getLayoutParams() as CoordinatorLayout.LayoutParams
        params.behavior = ToolbarTitleBehavior(context, null, shouldShowBackArrow)
        toolbarTitleTextView.requestLayout()
        if (shouldShowBackArrow) {
            toolbar.setNavigationIcon(DrawableRes3.ic_back_arrow_white)
        }
    }

    private fun setupTabs() {
        setupExercisesPager()
        // onResult can run this more than once, so old listeners are removed first; otherwise each
        // new result would add another analytics listener.
        exercisesViewPager.clearOnPageChangeListeners()
        exerciseTabLayout!!.setupWithViewPager(exercisesViewPager)
        exercisesViewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(exerciseTabLayout))
        exercisesViewPager!!.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Checks the position against the EXERCISE and CORRECTION ordinals, so tab order
                // must follow UserProfileExercisesType. A position that matches neither sends no
                // event.
                if (userProfileData.header.isMyProfile) {
                    sendOwnExercisesViewedEvent(position)
                } else {
                    sendOtherExercisesViewedEvent(position)
                }
            }
        })
    }

    private fun hideShimmerAnimated() {
        // Fades the shimmer to transparent first and only hides it when the fade ends. showShimmer
        // cancels this animation so a late end action cannot hide a shimmer that was shown again.
        shimmerLayout.animate().alpha(0f).withEndAction { shimmerLayout.hideShimmer() }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first matching branch runs. Edit-profile and avatar results need RESULT_OK,
        // while crop and friendship results are handled whatever the result code.
        when {
            isEditProfileResult(requestCode, resultCode) -> {
                // Marks this profile as loading in the shared view model before reloading with the
                // shimmer.
                userProfileViewModel.showLoadingState(userProfileData.id)
                requestUserData(true)
            }
            isAvatarPictureResult(requestCode, resultCode) -> profilePictureChooser.onAvatarPictureChosen(data, context, AvatarChosenCallback(this))
            isCropRequest(requestCode) -> requestUserData(false)
            isFriendshipResult(requestCode) -> {
                val status = IntentExtras.getFriendshipStatus(data)
                // A friendship result with no status in the intent is ignored.
                if (status != null) populateFriendData(status)
            }
        }
    }

    private fun sendOwnExercisesViewedEvent(position: Int) {
        if (position == UserProfileExercisesType.EXERCISE.ordinal) {
            analyticsSender.sendOwnExercisesViewed()
        } else if (position == UserProfileExercisesType.CORRECTION.ordinal) {
            analyticsSender.sendOwnCorrectionsViewed()
        }
    }

    private fun sendOtherExercisesViewedEvent(position: Int) {
        if (position == UserProfileExercisesType.EXERCISE.ordinal) {
            analyticsSender.sendOtherExercisesViewed()
        } else if (position == UserProfileExercisesType.CORRECTION.ordinal) {
            analyticsSender.sendOtherCorrectionsViewed()
        }
    }

    private fun populateUI() {
        userNameTextViewToolbar.text = userProfileData.name
        imageLoader.loadCircular(header.avatar.smallUrl, avatarViewToolbar)
    }

    private fun hideReferralMenuItem(menu: Menu) {
        val menuItem = menu.findItem(IdRes3.action_referral_invite)
        menuItem?.isVisible = false
    }

    private fun setupExercisesPager() {
        // Builds the adapter only when none is attached yet, so later profile updates keep the
        // existing pages and their counts.
        if (exercisesPagerAdapter != null && exercisesViewPager.adapter != null) {
            return
        }
        val exercisesCount = header.exerciseCount
        val correctionsCount = header.correctionCount
        val id = userProfileData.id
        val userName = userProfileData.name
        // The first argument lets the pages ask for a silent reload without the shimmer.
        val adapter = UserProfilePagerAdapter({ this.requestUserData(false) },
                resources, exercisesCount, correctionsCount, id, userName,
                userProfileData.tabs, childFragmentManager)
        this@UserProfileFragment.exercisesPagerAdapter = adapter
        exercisesViewPager.adapter = adapter
    }

    private fun isCropRequest(requestCode: Int) = requestCode == 69

    private fun isEditProfileResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 21 && resultCode == Activity.RESULT_OK
    }

    private fun isAvatarPictureResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 42151 && resultCode == Activity.RESULT_OK
    }

    private fun isFriendshipResult(requestCode: Int): Boolean {
        return requestCode == 1321
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Starts from an empty menu each time. With the back arrow, only another user's profile
        // gets the report menu; without it, only your own profile gets the edit menu.
        menu.clear()
        if (shouldShowBackArrow) {
            if (sessionPreferences.loggedUserId != userId) {
                inflater.inflate(ActionIds.actions_report_profile_menu, menu)
            }
        } else {
            if (sessionPreferences.loggedUserId == userId) {
                inflater.inflate(ActionIds.actions_edit_profile, menu)
            }
        }

        // findItem returns null when the inflated menu has no referral item, so the hide in
        // hideReferralMenuItem is a no-op in that case.
        if (referralFeatureFlag.isFeatureFlagOff) {
            hideReferralMenuItem(menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    open fun showAddFriendButton() {
        profileHeaderView.showAddFriendButton()
    }

    open fun onFlagAbuseClicked(entityId: String, type: FlagAbuseType) {
        DialogUtils.showDialogFragment(this, navigator.newInstanceFlagProfileAbuseDialog(entityId, type))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes3.action_edit_profile -> navigator.openUserProfilePreferencesScreen(this)
            IdRes3.action_referral_invite -> openReferralScreen(SourcePage.profile_icon)
            IdRes3.action_report_profile -> onFlagAbuseClicked(userId, FlagAbuseType.profile)
        }
        // Always defers to the superclass result, even for the ids handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // The presenter is released while the view still exists, before the superclass tears it
        // down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun populate(data: UserProfile) {
        // The profile reaches the screen only through the view model and then onResult. The
        // offline check only adds a toast on top.
        userProfileViewModel.updateWith(data)
        val context = this.context
        if (context != null && !isNetworkAvailable(context)) {
            showLoadingErrorToast()
        }
    }

    override fun populateFriendData(friendship: Friendship) {
        // The header view is updated every time. The stored profile is changed and the caller
        // notified only when a profile has loaded and the state really differs.
        profileHeaderView.populateFriendData(friendship)
        if (hasUserProfileData && isFriendshipChanged(friendship)) {
            userProfileData.updateFriendship(friendship)
            notifyFriendshipChanged()
        }
    }

    private fun setupProfileHeader() {
        // The first and third callbacks both go to onAddFriendClicked. They read
        // header.friendshipState at click time, so they see the latest header and not the one
        // current when the view was set up.
        profileHeaderView.initView({ presenter.onAddFriendClicked(header.friendshipState, userId) },
                this::openChooseAvatar, { presenter.onAddFriendClicked(header.friendshipState, userId) },
                { presenter.onImpersonateClicked(userId) }, this::makeFriendsClicked,
                this::onFriendsListClicked) { openReferralScreen(SourcePage.profile) }

        makeVisible(profileHeaderView)
        profileHeaderView.populateHeader(header, imageLoader, sessionPreferences,
                applicationDataSource, shouldShowReferral())
    }

    private fun isFriendshipChanged(friendship: Friendship): Boolean {
        // Compares against the stored header, which updateFriendship changes, so sending the same
        // state twice notifies only once.
        return userProfileData.header.friendshipState != friendship
    }

    override fun sendAcceptedFriendRequestEvent() {
        analyticsSender.sendAcceptedFriendRequestEvent(userId)
    }

    override fun sendAddedFriendEvent() {
        analyticsSender.sendAddedFriendEvent(userId, SourcePage.profile)
    }

    override fun sendIgnoredFriendRequestEvent() {
        analyticsSender.sendIgnoredFriendRequestEvent(userId)
    }

    override fun sendRemoveFriendEvent() {
        analyticsSender.sendRemoveFriendEvent(userId)
    }

    override fun openUserImpersonate() {
        navigator.openBottomBarScreenFromDeeplink(requireActivity(), DeepLinkAction.DefaultScreen(), true)
        // Navigates to the default bottom-bar screen first, then shows the success toast over the
        // activity.
        AlertToast.makeText(requireActivity(), "Start impersonating for 30 min", Toast.LENGTH_SHORT, AlertToast.Style.SUCCESS).show()
    }

    override fun showErrorSendingFriendRequest(cause: Throwable) {
        // Maps the failure cause to a string resource for the toast.
        val messageRes = SendRequestErrorCauseUiDomainMapper.getMessageRes(cause)
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }

    override fun onErrorSendingFriendRequest(e: Throwable) {
        presenter.onErrorSendingFriendRequest(e)
    }

    override fun onFriendRequestSent(friendship: Friendship) {
        presenter.onFriendRequestSent(friendship)
    }

    override fun askConfirmationToRemoveFriend() {
        // The cast assumes the navigator returns a RemoveFriendConfirmDialog, and userProfileData
        // must already be loaded for the name.
        val dialog = navigator.newInstanceRemoveFriendConfirmDialog(requireContext(), userProfileData.name) as RemoveFriendConfirmDialog
        dialog.setOnRemoveConfirmationListener(this)
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.run {
            DialogUtils.showDialogFragment(this, dialog, RemoveFriendConfirmDialog::class.java.simpleName)
        }
    }

    override fun onRemoveFriendConfirmed() {
        // notifyFriendshipChanged runs right after the removal request, using whatever friendship
        // state header holds at that moment.
        presenter.removeFriend(userId)
        notifyFriendshipChanged()
    }

    override fun showFirstFriendOnboarding() {
        val dialog = FriendOnboardingDialog.newInstance(
                getString(StringRes3.congrats_on_your_first_friend),
                getString(StringRes3.now_able_send_exercise_each_other))
        showDialog(dialog)
    }

    override fun showFirstFriendRequestMessage() {
        val dialog = FriendOnboardingDialog.newInstance(
                getString(StringRes3.congrats_first_friend_request),
                getString(StringRes3.once_accepted_able_see_writing_exercises))
        showDialog(dialog)
    }

    private fun showDialog(dialog: BaseDialogFragment) {
        // Skipped when the fragment has no activity; the tag is the same for both onboarding
        // dialogs.
        activity?.run {
            DialogUtils.showDialogFragment(this, dialog, FriendOnboardingDialog::class.java.simpleName)
        }
    }

    override fun showLoadingError() {
        showLoadingErrorToast()

        val context = this.context
        // Counts as offline only when a context exists and reports no network.
        val networkUnavailable = context != null && !isNetworkAvailable(context)

        // Leaves another user's profile when offline, assuming the host activity is a
        // BottomBarActivity; your own profile stays open with just the toast.
        if (!isOwnProfile && networkUnavailable) {
            (activity as BottomBarActivity).popCurrentFragment()
        }
    }

    override fun showRespondOptions() {
        val popMenu = PopupMenu(requireContext(), profileHeaderView.addFriendButton)
        popMenu.inflate(ActionIds.actions_friend)
        // Accept sends true and ignore sends false. Returning true marks every click as handled,
        // including ids not listed.
        popMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                IdRes3.action_accept -> presenter.onRespondToFriendRequest(userId, true)
                IdRes3.action_ignore -> presenter.onRespondToFriendRequest(userId, false)
            }
            true
        }
        popMenu.show()
    }

    override fun showConnectionError() {
        // Connection errors and failed avatar uploads share this path: toast, then possibly leave
        // the screen.
        showLoadingError()
    }

    override fun onUserAvatarUploadedFailure() {
        showLoadingError()
    }

    override fun onUserAvatarUploadedSuccess(url: String?) {
        analyticsSender.sendUserProfileModifiedEvent(UiProfileInfoChanged.PHOTO.toString(), SourcePage.profile)
        // Logs the photo change, then reloads with the shimmer so the new avatar appears.
        requestUserData(true)
    }

    override fun onUserBecomePremium() {
        requestUserData(true)
    }

    override fun onUserBecomePremium(tier: Tier) {
        // The tier is not used; every upgrade triggers the same full reload.
        onUserBecomePremium()
    }

    private fun showAvatarOptions() {
        val popMenu = PopupMenu(requireContext(), profileHeaderView.avatarView)
        popMenu.inflate(ActionIds.actions_user_avatar)
        popMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                IdRes3.action_display_picture -> openAvatarScreen()
                IdRes3.action_choose_picture -> openProfilePictureChooser()
            }
            true
        }
        popMenu.show()
    }

    private fun sendFriendsListViewedEvent() {
        // Chooses the event from userProfileData.isMyProfile, not from isOwnProfile.
        if (userProfileData.isMyProfile) {
            analyticsSender.sendViewedOwnFriendsList()
        } else {
            analyticsSender.sendViewedUserFriendsList()
        }
    }

    override fun onStop() {
        // The chooser is stopped before the superclass's onStop.
        profilePictureChooser.onStop()
        super.onStop()
    }

    private fun shouldShowReferral(): Boolean {
        return referralResolver.shouldShowReferral(ReferralBannerType.profile)
    }

    private fun showShimmer() {
        // Cancelling first stops a pending fade from hiding the shimmer again. Alpha is reset to 1
        // because the fade left it at 0.
        shimmerLayout.animate().cancel()
        shimmerLayout.alpha = 1f
        shimmerLayout.showShimmer()
    }
}
