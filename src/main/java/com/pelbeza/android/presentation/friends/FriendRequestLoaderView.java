/*
 * View contract for friend requests: showing or hiding their section, listing them, and showing a
 * count and a notification badge.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.notifications.FriendRequest;

import java.util.List;

public interface FriendRequestLoaderView {
    void hideFriendRequestsView();

    void showFriendRequests(List<FriendRequest> friendRequests);

    void showFriendRequestsCount(int count);

    void showFriendRequestsNotificationBadge(boolean show);

    void showFriendRequestsView();
}
