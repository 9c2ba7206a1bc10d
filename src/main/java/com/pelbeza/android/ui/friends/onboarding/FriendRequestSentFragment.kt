/*
 * Shows the confirmation screen after friend requests are sent by filling a FriendsEmptyView with
 * an icon, a title and a subtitle, then playing the view's icon animation. The continue button
 * finishes the hosting activity, and tapping the view replays the animation.
 */
package com.pelbeza.android.ui.friends.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.pelbeza.android.R
import unnamed.bindView

class FriendRequestSentFragment : com.pelbeza.android.base_ui.BaseFragment() {

    private val continueButton: Button by bindView(R.id.continue_button)
    private val requestSentView: com.pelbeza.android.ui.friends.view.FriendsEmptyView by bindView(R.id.request_sent_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_friend_request_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No button text or listener is passed, so the view's own button stays as the layout
        // inflated it.
        requestSentView.populate(R.drawable.ic_friend_requests_sent_2017, getString(R.string.friend_requests), getString(R.string.sit_back_and_relax))
        // activity is null once the fragment is detached, and then the tap does nothing.
        continueButton.setOnClickListener { activity?.finish() }
        requestSentView.setOnClickListener { animateRequestSentIcon() }
        // Plays the animation once each time the view is created.
        animateRequestSentIcon()
    }

    private fun animateRequestSentIcon() {
        requestSentView.animateIcon()
    }

    companion object {

        @JvmStatic
        fun newInstance(): FriendRequestSentFragment {
            return FriendRequestSentFragment()
        }
    }
}
