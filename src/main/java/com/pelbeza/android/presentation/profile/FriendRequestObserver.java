/*
 * Passes the outcome of a friend request to a FriendRequestSentView. Each emitted friendship is
 * forwarded as sent, and an error is forwarded after the base class has handled it.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.friends.FriendRequestSentView;

public final class FriendRequestObserver extends BaseObservableObserver<Friendship> {

    private final FriendRequestSentView friendRequestSentView;

    public FriendRequestObserver(FriendRequestSentView view) {
        this.friendRequestSentView = view;
    }

    public void onError(Throwable e) {
        super.onError(e);
        this.friendRequestSentView.onErrorSendingFriendRequest(e);
    }

    public void onNext(Friendship friendship) {
        this.friendRequestSentView.onFriendRequestSent(friendship);
    }
}
