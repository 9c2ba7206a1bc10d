package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.en.R

/**
 * Injected fields are lateinit, so every use below depends on onCreate having run first.
 */
class FriendRequestsFragment : BaseFragment2(R.layout.fragment_friend_requests), FriendRequestsView {

    lateinit var imageLoader: ImageLoader2
    lateinit var friendRequestsPresenter: FriendRequestsPresenter
    lateinit var friendRequestUIDomainMapper: FriendRequestUIDomainMapper
    lateinit var analyticsSender: AbstractAnalyticsTracker

    private lateinit var friendRequests: @JvmSuppressWildcards ArrayList<UiFriendRequest>
    private lateinit var requestList: RecyclerView
    private lateinit var friendRequestsAdapter: FriendRequestsAdapter
    private lateinit var toolbar: Toolbar

    companion object {
        const val FRIEND_REQUEST_CODE = 2222
        const val FRIEND_RESULT_CODE = 1

        fun newInstance(friendRequests: ArrayList<UiFriendRequest>): FriendRequestsFragment {
            val fragment = FriendRequestsFragment()
            fragment.arguments = createArguments(friendRequests)
            return fragment
        }

        fun createArguments(friendRequests: ArrayList<UiFriendRequest>): Bundle {
            val b = Bundle()
            BundleArguments.putFriendRequests(b, friendRequests)
            return b
        }
    }

    /**
     * Injection has to happen here, before onViewCreated, because the injected fields are read
     * there and in every callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        (activity.application as PelbezaApplication).mainModuleComponent
                .getFriendRequestPresentationComponent(FriendRequestPresentationModule(this))
                .inject(this)
    }

    /**
     * The presenter is released before the base class tears the view down.
     */
    override fun onDestroyView() {
        friendRequestsPresenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Stores the current list under the key onViewCreated reads back. Both keys must stay
     * identical.
     */
    override fun onSaveInstanceState(icicle: Bundle) {
        icicle.putSerializable("extra_friend_requests", friendRequests)
        super.onSaveInstanceState(icicle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestList = view.findViewById(R.id.friend_requests)
        toolbar = view.findViewById(R.id.toolbar)
        // A null state means first creation, so the list comes from the arguments built by
        // createArguments.
        friendRequests = if (savedInstanceState == null) {
            BundleArguments.getFriendRequests(arguments)
        } else {
            savedInstanceState.getSerializable("extra_friend_requests") as ArrayList<UiFriendRequest>
        }
        val activity = this.activity
        val layoutManager = LinearLayoutManager(activity)
        requestList.layoutManager = layoutManager
        // Paging is driven by the scroll listener, which calls loadMoreFriendRequests.
        requestList.addOnScrollListener(EndlessScrollListener({ loadMoreFriendRequests() }, layoutManager))
        val onFriendRequestClickListener = object : IntegerCallback<UiFriendRequest>() {
            override fun call(friendRequest: UiFriendRequest) {
                val userId = friendRequest.userId
                val status = friendRequest.uiFriendRequestStatus
                // The result is set on the target before the response goes to the presenter,
                // whatever the status.
                finishWithResult()
                friendRequestsPresenter.respondToFriendRequest(userId, status == UIFriendRequestStatus.ACCEPTED)
                sendFriendRequestAnalytics(userId, status)
            }
        }

        val onFriendPictureClickListener = object : IntegerCallback<String>() {
            override fun call(userId: String) {
                val activity2 = activity
                if (activity2 is BottomBarActivity) {
                    activity2.openProfilePage(userId)
                }
            }
        }
        friendRequestsAdapter = FriendRequestsAdapter(
                friendRequests,
                imageLoader,
                onFriendRequestClickListener,
                onFriendPictureClickListener)
        requestList.adapter = friendRequestsAdapter
    }

    override fun getToolbarTitle() = getString(R.string.friend_requests)

    override fun getToolbar(): Toolbar = toolbar

    /**
     * Drops incoming requests already in friendRequests (by equals), so an overlapping page adds
     * nothing twice. With A and B shown and a page of B and C, only C is appended.
     */
    override fun addFriendRequests(friendRequests: List<FriendRequest>) {
        val uiFriendRequests = friendRequestUIDomainMapper.lowerToUpperLayer(friendRequests)
        uiFriendRequests.removeAll(this.friendRequests)
        friendRequestsAdapter.addFriendRequests(uiFriendRequests)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isFriendRequestResult(requestCode, resultCode)) {
            val status = IntentHelper.getFriendshipStatus(data)
            val userId = IntentHelper.getUserId(data)
            // RESPOND leaves the request in place. Any other status removes it, and the field is
            // re-read from the adapter so saved state matches what is shown.
            if (status != Friendship.RESPOND) {
                friendRequestsAdapter.removeFriendshipRequest(userId)
                friendRequests = friendRequestsAdapter.friendRequests
            }
            // Called for every matching result, whether or not a row was removed.
            onResultHandled()
        }
    }

    /**
     * Both codes must match. Any other pair is ignored by onActivityResult.
     */
    fun isFriendRequestResult(requestCode: Int, resultCode: Int) = requestCode == 1321 && resultCode == 1234

    fun loadMoreFriendRequests() {
        friendRequestsPresenter.loadMoreFriendRequests(friendRequestsAdapter.pendingFriendRequests)
    }

    override fun resetFriendRequestForUser(userId: String) {
        friendRequestsAdapter.resetFriendRequestForUser(userId)
    }

    /**
     * Only ACCEPTED and IGNORED are tracked. Any other status sends no event.
     */
    fun sendFriendRequestAnalytics(userId: String, status: UIFriendRequestStatus) {
        if (status == UIFriendRequestStatus.ACCEPTED) {
            analyticsSender.sendAcceptedFriendRequestEvent(userId)
        } else if (status == UIFriendRequestStatus.IGNORED) {
            analyticsSender.sendIgnoredFriendRequestEvent(userId)
        }
    }

    /**
     * Both failure paths show the same no-connection message, whatever the cause.
     */
    override fun showErrorGettingMoreFriendRequests() {
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
    }

    override fun showErrorRespondingToFriendRequest() {
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
    }

    override fun showFirstFriendOnboarding() {
        val activity = requireActivity()
        val dialog = FriendOnboardingDialog.newInstance(getString(R.string.congrats_on_your_first_friend),
                getString(R.string.now_able_send_exercise_each_other))
        // The dialog's simple class name is used as the fragment tag.
        DialogUtils.showDialogFragment(activity, dialog, FriendOnboardingDialog::class.java.simpleName)
    }

    /**
     * Reports to the target with FRIEND_REQUEST_CODE and FRIEND_RESULT_CODE and an empty intent.
     */
    fun finishWithResult() {
        val intent = Intent()
        setResultToTarget(FRIEND_RESULT_CODE, FRIEND_REQUEST_CODE, intent)
    }
}
