/*
 * Feeds loaded friends lists to a view that displays them, passing each emitted list, empty or
 * not, straight to showFriends. The loading indicator is hidden only in onComplete; on failure the
 * view gets onErrorLoadingFriends instead, and hideLoadingFriends is not called on that path.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.friends.UserFriendsLoadedView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserFriendsObserver extends BaseObservableObserver<List<Friend>> {
    private final UserFriendsLoadedView friendsView;

    public UserFriendsObserver(UserFriendsLoadedView userFriendsLoadedView) {
        Intrinsics.checkNotNullParameter(userFriendsLoadedView, "profileView");
        this.friendsView = userFriendsLoadedView;
    }

    @Override
    public void onComplete() {
        this.friendsView.hideLoadingFriends();
    }

    @Override
    public void onNext(List<Friend> friends) {
        Intrinsics.checkNotNullParameter(friends, "friends");
        this.friendsView.showFriends(friends);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.friendsView.onErrorLoadingFriends();
    }
}
