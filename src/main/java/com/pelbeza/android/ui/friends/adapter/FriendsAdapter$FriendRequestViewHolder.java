/*
 * Binds the summary row that heads the friends list: a request count, a badge for unseen requests,
 * and up to three circular avatars of pending friend requests. It reads everything it needs from
 * the owning FriendsAdapter: the session preferences, the request count, the image loader and the
 * click listener. It therefore only works with an adapter whose fields are already set. populate
 * is called from FriendsAdapter.onBindViewHolder with the adapter's whole request list.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

class FriendsAdapter$FriendRequestViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.first_avatar)
    ImageView mFirstAvatar;
    @BindView(R.id.friend_requests_box)
    View mFriendRequestsView;
    @BindView(R.id.friend_requests_count)
    TextView mFriendRequestCount;
    @BindView(R.id.second_avatar)
    ImageView mSecondAvatar;
    @BindView(R.id.third_avatar)
    ImageView mThirdAvatar;
    @BindView(R.id.friend_requests_badge)
    View mFriendRequestBadge;
    final FriendsAdapter adapter;

    /**
     * ButterKnife.bind must run before the listener is set, since it is what fills
     * mFriendRequestsView. Clicks anywhere on the box go to the adapter's listener, not to a
     * single avatar.
     */
    FriendsAdapter$FriendRequestViewHolder(FriendsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);

        mFriendRequestsView.setOnClickListener(adapter.friendRequestsClickListener);
    }

    /**
     * Requires at least one request, because get(0) runs unconditionally; the adapter only creates
     * this row when its list is non-empty. The count text comes from friendRequestsCount, not the
     * list size, so a list of 3 can show 12.
     */
    public void populate(List<UIFriendRequest> firstThreeFriendRequests) {
        mFriendRequestBadge.setVisibility(adapter.sessionPreferencesDataSource.hasNewPendingFriendRequests() ? View.VISIBLE : View.GONE);
        mFriendRequestCount.setText(String.valueOf(adapter.friendRequestsCount));
        adapter.imageLoader.loadCircular(firstThreeFriendRequests.get(0).getAvatar(), mFirstAvatar);
        // Slots are shown or hidden on every bind because holders are recycled: a holder last
        // bound with three requests and now given one must hide its second and third avatars.
        if (firstThreeFriendRequests.size() > 1) {
            mSecondAvatar.setVisibility(View.VISIBLE);
            adapter.imageLoader.loadCircular(firstThreeFriendRequests.get(1).getAvatar(), mSecondAvatar);
            if (firstThreeFriendRequests.size() > 2) {
                mThirdAvatar.setVisibility(View.VISIBLE);
                adapter.imageLoader.loadCircular(firstThreeFriendRequests.get(2).getAvatar(), mThirdAvatar);
            } else {
                mThirdAvatar.setVisibility(View.GONE);
            }
        } else {
            mSecondAvatar.setVisibility(View.GONE);
            mThirdAvatar.setVisibility(View.GONE);
        }
    }
}
