package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.common.friends.RecommendedFriend;

import unnamed.UnitValue;
import unnamed.Callback;
import unnamed.LambdaBase;

/**
 * Runs when the add-friend button is used. It marks the friend as requested before notifying the
 * adapter's callback.
 */
final class FriendViewHolder$initFriendRequestButton$1 extends LambdaBase implements Callback {
    final RecommendedFriend friend;
    final Callback onFriendAdded;

    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        // Stored on the shared friend object, so a later bind of this friend restores the
        // requested state.
        this.friend.setFrienshipRequested(true);
        this.onFriendAdded.invoke();
    }

    FriendViewHolder$initFriendRequestButton$1(RecommendedFriend recommendedFriend, Callback callback) {
        this.friend = recommendedFriend;
        this.onFriendAdded = callback;
        super(0);
    }
}
