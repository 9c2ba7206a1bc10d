/*
 * Shows a user profile inside friend onboarding, with its own toolbar as the action bar. After the
 * base view is built, the toolbar is set up, handed to the host activity and fitted to window
 * insets. newInstance stores the user id and a button flag as arguments.
 */
package com.pelbeza.android.ui.friends

import android.os.Bundle
import android.view.View
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.ui.adjustToolbarInset
import com.pelbeza.android.ui.userprofile.UserProfileFragment

class FriendOnboardingUserProfileFragment : UserProfileFragment()
{

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        adjustToolbarInset(toolbar)
        // Asks the framework to dispatch window insets again, so they reach the toolbar after
        // adjustToolbarInset.
        toolbar.requestApplyInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
    {

        fun newInstance(userId: String, shouldShowNextButton: Boolean) = FriendOnboardingUserProfileFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putUserId(this, userId)
                BundleHelper.putShouldShowBackArrow(this, shouldShowNextButton)
            }
        }

    }
}
