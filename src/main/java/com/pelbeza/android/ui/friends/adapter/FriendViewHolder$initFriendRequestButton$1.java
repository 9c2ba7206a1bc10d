/*
 * Callback handed to the friendship button. When invoked, it marks the friend as requested on the
 * shared RecommendedFriend object and then runs the adapter's add-friend callback, so a later
 * rebind of the row can see the flag.
 */
package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.common.friends.RecommendedFriend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FriendViewHolder$initFriendRequestButton$1 extends Lambda implements Function0 {
    final RecommendedFriend friend;
    final Function0 onFriendAdded;

    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The flag is set before the outer callback runs, so that code already sees the friend
        // marked as requested.
        this.friend.setFrienshipRequested(true);
        this.onFriendAdded.invoke();
    }

    FriendViewHolder$initFriendRequestButton$1(RecommendedFriend recommendedFriend, Function0 callback) {
        super(0);
        this.friend = recommendedFriend;
        this.onFriendAdded = callback;
    }
}
