/*
 * Shows the social exercise details screen inside friend onboarding, with its own toolbar as the
 * action bar. After the base view is built, the toolbar is set up, handed to the host activity and
 * fitted to window insets. newInstance stores the exercise and interaction ids as arguments.
 */
package com.pelbeza.android.ui.friends

import android.os.Bundle
import android.view.View
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.ui.adjustToolbarInset
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment

class FriendOnboardingExerciseDetailsFragment : SocialDetailsFragment()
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

        fun newInstance(exerciseId: String, interactionId: String) = FriendOnboardingExerciseDetailsFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putExerciseId(this, exerciseId)
                BundleHelper.putInteractionId(this, interactionId)
            }
        }

    }
}
