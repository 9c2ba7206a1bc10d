/*
 * Shows a scrollable list of friend requests inside a bottom-bar screen and passes the user's
 * responses to a presenter. The first list comes from the fragment arguments, or from saved state
 * after recreation; the adapter is built on that list, and later pages are added to it as the user
 * scrolls. Answering a request stores an activity result, asks the presenter to send the response
 * and logs an analytics event. The presenter calls back through the FriendRequestsView methods to
 * add pages, reset a row, show errors or show the first-friend dialog, and results from another
 * screen can remove a row.
 */
package com.pelbeza.android.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.common.notifications.FriendRequest
import com.pelbeza.android.common.profile.model.Friendship
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.module.presentation.FriendRequestsPresentationModule
import com.pelbeza.android.presentation.notifications.FriendRequestsPresenter
import com.pelbeza.android.presentation.notifications.FriendRequestsView
import com.pelbeza.android.ui.bottombar.BottomBarActivity
import com.pelbeza.android.ui.bottombar.BottomBarFragment
import com.pelbeza.android.ui.common.listeners.EndlessRecyclerViewScrollListener
import com.pelbeza.android.ui.friends.dialog.FriendOnboardingDialog

/**
 * Injected fields are lateinit, so every use below depends on onAttach having run first.
 */
class FriendRequestsFragment : BottomBarFragment(), FriendRequestsView {

    lateinit var mImageLoader: ImageLoader
    lateinit var mFriendRequestsPresenter: FriendRequestsPresenter
    /**
     * Turns domain FriendRequest objects into UI rows whenever the presenter delivers a new page.
     */
    lateinit var mFriendRequestUIDomainMapper: FriendRequestUIDomainMapper
    lateinit var mIdlingResourceHolder: IdlingResourceHolder
    lateinit var mAnalyticsSender: AnalyticsSender

    /**
     * Assigned in onViewCreated and read in onSaveInstanceState; after a result removes a row it
     * is reassigned from the adapter.
     */
    private lateinit var friendRequests: ArrayList<UIFriendRequest>
    private lateinit var requestList: RecyclerView
    private lateinit var friendRequestsAdapter: FriendRequestsAdapter
    private lateinit var toolbar: Toolbar

    companion object {
        /**
         * Request and result codes that finishWithResult passes to storeActivityResult.
         */
        const val FRIEND_REQUEST_CODE = 2222
        const val FRIEND_RESULT_CODE = 1

        @JvmStatic
        fun newInstance(friendRequests: ArrayList<UIFriendRequest>): FriendRequestsFragment {
            val fragment = FriendRequestsFragment()
            fragment.arguments = createArguments(friendRequests)
            return fragment
        }

        fun createArguments(friendRequests: ArrayList<UIFriendRequest>): Bundle {
            val b = Bundle()
            BundleHelper.putFriendRequests(b, friendRequests)
            return b
        }
    }

    /**
     * Injection runs here, before onCreateView, so the presenter, image loader and idling holder
     * already exist when onViewCreated builds the adapter; the presentation module is given this
     * fragment as its view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as PelbezaApplication).mainModuleComponent
                .getFriendRequestPresentationComponent(FriendRequestsPresentationModule(this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_friend_requests, container, false)

    override fun onDestroyView() {
        // The presenter is torn down together with the view, before the superclass cleanup runs.
        mFriendRequestsPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(icicle: Bundle) {
        // The key must match the one read in onViewCreated.
        icicle.putSerializable("extra_friend_requests", friendRequests)
        super.onSaveInstanceState(icicle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up before super.onViewCreated, so any base-class code reached from
        // there that calls getToolbar2 gets an assigned toolbar.
        requestList = view.findViewById(R.id.friend_requests)
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        friendRequests = if (savedInstanceState == null) {
            BundleHelper.getFriendRequests(arguments)
        } else {
            savedInstanceState.getSerializable("extra_friend_requests") as ArrayList<UIFriendRequest>
        }
        val layoutManager = LinearLayoutManager(activity)
        requestList.layoutManager = layoutManager
        requestList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager, 5) {
            // The page and count from the listener are ignored; every trigger simply asks the
            // presenter for more.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreFriendRequests()
            }
        })
        // Profile taps are forwarded only when the host activity is a BottomBarActivity; otherwise
        // the tap does nothing.
        friendRequestsAdapter = FriendRequestsAdapter(
                friendRequests,
                mImageLoader,
                mIdlingResourceHolder,
                { friendRequest -> onFriendRequestResponded(friendRequest) },
                { userId -> (activity as? BottomBarActivity)?.openProfilePage(userId) })
        requestList.adapter = friendRequestsAdapter
    }

    /**
     * ACCEPTED is sent to the presenter as true and every other status as false; the activity
     * result is stored before the response is sent and before analytics are logged.
     */
    private fun onFriendRequestResponded(friendRequest: UIFriendRequest) {
        val userId = friendRequest.userId
        val status = friendRequest.uiFriendRequestStatus
        finishWithResult()
        mFriendRequestsPresenter.respondToFriendRequest(userId, status == UIFriendRequestStatus.ACCEPTED)
        sendFriendRequestAnalytics(userId, status)
    }

    override fun getToolbarTitle(): String = getString(R.string.friend_requests)

    override fun getToolbar2(): Toolbar = toolbar

    override fun addFriendRequests(friendRequests: List<FriendRequest>) {
        val uiFriendRequests = mFriendRequestUIDomainMapper.lowerToUpperLayer(friendRequests)
        // Removes rows that are already listed, using UIFriendRequest equality, so overlapping
        // pages do not add duplicates: with A and B listed and a page of B and C, only C is added.
        uiFriendRequests.removeAll(this.friendRequests)
        friendRequestsAdapter.addFriendRequests(uiFriendRequests)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the code pair checked by isFriendRequestResult is handled. A RESPOND status keeps
        // the row; any other status removes that user's request and takes the saved list back from
        // the adapter. clearFragmentResult is called in both cases.
        if (isFriendRequestResult(requestCode, resultCode)) {
            val status = IntentHelper.getFriendshipStatus(data)
            val userId = IntentHelper.getUserId(data)
            if (status != Friendship.RESPOND) {
                friendRequestsAdapter.removeFriendshipRequest(userId)
                friendRequests = friendRequestsAdapter.friendRequests
            }
            clearFragmentResult()
        }
    }

    /**
     * Both codes must match; any other combination is ignored by onActivityResult.
     */
    fun isFriendRequestResult(requestCode: Int, resultCode: Int) = requestCode == 1321 && resultCode == 1234

    fun loadMoreFriendRequests() {
        // The adapter's current pending requests are passed to the presenter, not the page numbers
        // from the scroll listener.
        mFriendRequestsPresenter.loadMoreFriendRequests(friendRequestsAdapter.pendingFriendRequests)
    }

    override fun resetFriendRequestForUser(userId: String) {
        // Reached through FriendRequestsView; the adapter handles the row for that user id.
        friendRequestsAdapter.resetFriendRequestForUser(userId)
    }

    fun sendFriendRequestAnalytics(userId: String, status: UIFriendRequestStatus) {
        // Only ACCEPTED and IGNORED send events; any other status sends nothing.
        if (status == UIFriendRequestStatus.ACCEPTED) {
            mAnalyticsSender.sendAcceptedFriendRequestEvent(userId)
        } else if (status == UIFriendRequestStatus.IGNORED) {
            mAnalyticsSender.sendIgnoredFriendRequestEvent(userId)
        }
    }

    override fun showErrorGettingMoreFriendRequests() {
        // Both error callbacks show the same no-connection message.
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
    }

    override fun showErrorRespondingToFriendRequest() {
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
    }

    override fun showFirstFriendOnboarding() {
        val dialog = FriendOnboardingDialog.newInstance(getString(R.string.congrats_on_your_first_friend),
                getString(R.string.now_able_send_exercise_each_other))
        // The dialog is tagged with the class simple name, and requireActivity throws if the
        // fragment is no longer attached.
        FragmentUtils.showDialogFragment(requireActivity(), dialog, FriendOnboardingDialog::class.java.simpleName)
    }

    fun finishWithResult() {
        // Stores an Intent with no extras under FRIEND_REQUEST_CODE and FRIEND_RESULT_CODE each
        // time a request is answered.
        val intent = Intent()
        storeActivityResult(FRIEND_REQUEST_CODE, FRIEND_RESULT_CODE, intent)
    }
}
