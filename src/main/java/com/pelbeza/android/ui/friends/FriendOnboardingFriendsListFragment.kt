/*
 * Shows the friends list inside friend onboarding, with its own toolbar as the action bar. After
 * the base view is built, the toolbar is set up, handed to the host activity and fitted to window
 * insets. newInstance stores the user id, tabs and page number as arguments.
 */
package com.pelbeza.android.ui.friends

import android.os.Bundle
import android.view.View
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.friends.FriendsTabPage
import com.pelbeza.android.ui.adjustToolbarInset

class FriendOnboardingFriendsListFragment : FriendsBottomBarFragment()
{

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        adjustToolbarInset(toolbar)
        toolbar.requestApplyInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object
    {

        fun newInstance(userId: String, tabs: List<FriendsTabPage>, pageNumber: Int) = FriendOnboardingFriendsListFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putUserId(this, userId)
                // The tabs are copied into an ArrayList before being stored.
                BundleHelper.putFriendsTabs(this, ArrayList(tabs))
                BundleHelper.putPageNumber(this, pageNumber)
            }
        }
    }
}
