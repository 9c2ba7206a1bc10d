/*
 * Connects the friend-request summary holder's fields to views inside its row layout and releases
 * them again. The constructor is reached through ButterKnife.bind on the holder, and unbind
 * succeeds once per instance.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class FriendsAdapter$FriendRequestViewHolder_ViewBinding implements Unbinder {
    private FriendsAdapter$FriendRequestViewHolder target;

    public FriendsAdapter$FriendRequestViewHolder_ViewBinding(FriendsAdapter$FriendRequestViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or, for typed lookups, holds
        // a view of another class. The quoted string names the field in that error.
        target.mFirstAvatar = Utils.findRequiredViewAsType(source, R.id.first_avatar, "field 'mFirstAvatar'", ImageView.class);
        target.mFriendRequestsView = Utils.findRequiredView(source, R.id.friend_requests_box, "field 'mFriendRequestsView'");
        target.mFriendRequestCount = Utils.findRequiredViewAsType(source, R.id.friend_requests_count, "field 'mFriendRequestCount'", TextView.class);
        target.mSecondAvatar = Utils.findRequiredViewAsType(source, R.id.second_avatar, "field 'mSecondAvatar'", ImageView.class);
        target.mThirdAvatar = Utils.findRequiredViewAsType(source, R.id.third_avatar, "field 'mThirdAvatar'", ImageView.class);
        target.mFriendRequestBadge = Utils.findRequiredView(source, R.id.friend_requests_badge, "field 'mFriendRequestBadge'");
    }

    @Override
    public void unbind() {
        // target is cleared before the fields so a second unbind throws instead of running again.
        // Nulling the fields drops the holder's references to the row views.
        FriendsAdapter$FriendRequestViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFirstAvatar = null;
        target.mFriendRequestsView = null;
        target.mFriendRequestCount = null;
        target.mSecondAvatar = null;
        target.mThirdAvatar = null;
        target.mFriendRequestBadge = null;
    }
}
