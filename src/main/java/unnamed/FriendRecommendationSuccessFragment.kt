/*
 * Shows a success screen after a friend request: an animated icon with a title and subtitle, plus
 * a continue button that finishes the host activity. The icon animates once when the view is
 * created and again on each tap of the view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.pelbeza.android.base_ui.GenericEmptyView

class FriendRecommendationSuccessFragment :
        BaseFragment(R.layout.fragment_friend_recommendation_success) {

    private val requestSentView by bindView<GenericEmptyView>(R.id.success_view)

    private val continueButton by bindView<Button>(R.id.continue_button)

    fun animateRequestSentView() {
        requestSentView.animateIcon()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val icon = R.drawable.anim_friends_request_icon
        val mainTitle = getString(R.string.friend_requests)
        val subTitle = getString(R.string.sit_back_and_relax)
        requestSentView.populate(icon, mainTitle, subTitle)
        // If getHostActivity returns null, the tap does nothing.
        continueButton.setOnClickListener { getHostActivity()?.finish() }
        requestSentView.setOnClickListener {
            animateRequestSentView()
        }
        animateRequestSentView()
    }

}
