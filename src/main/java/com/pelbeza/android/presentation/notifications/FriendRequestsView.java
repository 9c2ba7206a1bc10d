/*
 * Screen contract for the friend requests page: appending further pages, error messages, resetting
 * one user's request after a failed response, and first-friend onboarding.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.notifications.FriendRequest;

import java.util.List;

public interface FriendRequestsView {
    void addFriendRequests(List<FriendRequest> list);

    void resetFriendRequestForUser(String userId);

    void showErrorGettingMoreFriendRequests();

    void showErrorRespondingToFriendRequest();

    void showFirstFriendOnboarding();
}
