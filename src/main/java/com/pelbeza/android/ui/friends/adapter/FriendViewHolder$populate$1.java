/*
 * Click listener for a whole friend row. It passes the uid of the friend captured at bind time to
 * the profile callback, and each rebind replaces it with a listener for the new friend.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;

import com.pelbeza.android.common.friends.RecommendedFriend;

import kotlin.jvm.functions.Function1;

final class FriendViewHolder$populate$1 implements View.OnClickListener {
    final RecommendedFriend $friend;
    final Function1 $onUserProfileClicked;

    FriendViewHolder$populate$1(Function1 onUserProfileClicked, RecommendedFriend recommendedFriend) {
        this.$onUserProfileClicked = onUserProfileClicked;
        this.$friend = recommendedFriend;
    }

    public final void onClick(View view) {
        this.$onUserProfileClicked.invoke(this.$friend.getUid());
    }
}
