/*
 * Hosts a second-level user profile screen that first shows a profile fragment built from the user
 * id and source page in its intent. It implements the navigator interfaces so its fragments can
 * ask it to open exercise details, a friends list or another profile. Each of those replaces the
 * current fragment through openFragment with addToBackStack true. The initial fragment is opened
 * with addToBackStack false.
 */
package com.pelbeza.android.userprofile.ui

import android.os.Bundle
import android.view.Menu
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.ui_model.social.SocialTab
import unnamed.ActionIds
import unnamed.DeepLinkAction
import unnamed.ExerciseDetailsOpener
import unnamed.FriendsListNavigator
import unnamed.IntentExtras
import unnamed.LayoutRes3
import unnamed.ProfileListItem
import unnamed.ProfilePageOpener
import unnamed.UserProfileInjector

class UserProfileActivitySecondLevel : BaseActionBarActivity(), FriendsListNavigator,
    ProfilePageOpener, ExerciseDetailsOpener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openFragment(
            addToBackStack = false,
            fragment = navigator.newInstanceUserProfileSecondLevelFragment(
                userId = IntentExtras.getUserId(intent),
                addBackStackTransaction = true,
                sourcePage = IntentExtras.getSourcePage(intent)
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ActionIds.bottom_bar_menu, menu)
        return true
    }

    /**
     * Called through the BaseActionBarActivity hooks, as are initViews3 and getTitleText2; the
     * order in which they run relative to onCreate is decided there.
     */
    override fun injectDependencies() = UserProfileInjector.inject(this)

    override fun initViews3() = setContentView(LayoutRes3.activity_user_profile_second_level)

    /**
     * An empty title leaves the action bar text blank for every profile shown here.
     */
    override fun getTitleText2() = ""

    /**
     * Routes through the bottom-bar deep link for HelpOthers and passes popCurrentTask true rather
     * than pushing a fragment onto this activity.
     */
    fun onHelpOthersClicked() = navigator.run {
        openBottomBarScreenFromDeeplink(this@UserProfileActivitySecondLevel, DeepLinkAction.HelpOthers(), popCurrentTask = true)
    }

    override fun openExerciseDetails(exerciseId: String, sourcePage: SourcePage) =
        openFragment(
            fragment = navigator.newInstanceFriendOnboardingExerciseDetailsFragment(
                exerciseId = exerciseId,
                translatedExerciseId = "",
                sourcePage = sourcePage
            ), addToBackStack = true
        )

    override fun openFriendsListPage(userId: String, tabs: List<ProfileListItem>, focusedTab: SocialTab) =
        openFragment(fragment = navigator.newInstanceFriendsListSecondLevelFragment(userId, tabs, focusedTab), addToBackStack = true)

    override fun openProfilePage(userId: String) =
        openFragment(fragment = navigator.newInstanceUserProfileSecondLevelFragment(userId, true), addToBackStack = true)
}
