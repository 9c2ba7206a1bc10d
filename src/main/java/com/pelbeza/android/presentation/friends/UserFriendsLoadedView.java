/*
 * Callbacks for a friends list: showing friends, an empty state or a load error, and hiding the
 * loading indicator.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.friends.Friend;

import java.util.List;

public interface UserFriendsLoadedView {
    void hideLoadingFriends();

    void onErrorLoadingFriends();

    void showEmptyView();

    void showFriends(List<Friend> friends);
}
