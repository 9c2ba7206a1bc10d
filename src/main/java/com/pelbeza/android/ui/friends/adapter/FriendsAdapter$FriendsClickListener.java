package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.common.friends.Friend;

/**
 * Row taps call onUserClicked. The friendship button's add action calls onAddFriendClicked, which
 * receives no friend.
 */
public interface FriendsAdapter$FriendsClickListener {

    void onUserClicked(Friend friend);

    void onAddFriendClicked();
}
