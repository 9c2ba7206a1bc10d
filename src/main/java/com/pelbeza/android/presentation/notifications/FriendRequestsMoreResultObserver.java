/*
 * Receives a further page of friend requests and appends its list to the view, or shows a
 * load-more error if the request fails.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.domain.BaseObservableObserver;

public class FriendRequestsMoreResultObserver extends BaseObservableObserver<FriendRequestsHolder> {
    private final FriendRequestsView view;

    public FriendRequestsMoreResultObserver(FriendRequestsView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.showErrorGettingMoreFriendRequests();
    }

    @Override
    public void onNext(FriendRequestsHolder friendRequestsHolder) {
        // Only the list is used here; the holder's count is not read.
        this.view.addFriendRequests(friendRequestsHolder.getFriendRequestList());
    }
}
