/*
 * Binds one friend row: the name, a circular avatar with a placeholder, and a friendship button
 * that can send a request. Taps on the row and on the button are routed back to the owning
 * FriendsAdapter, which holds the shared image loader and listeners.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;

import androidx.recyclerview.widget.RecyclerView;

class FriendsAdapter$FriendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.notification_name)
    TextView mName;
    @BindView(R.id.notification_avatar)
    ImageView mNotificationAvatar;
    @BindView(R.id.friendship_button)
    SocialFriendshipButton mFriendshipButton;
    final FriendsAdapter adapter;


    FriendsAdapter$FriendViewHolder(FriendsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * The row click listener is set again on each bind so a recycled row reports the friend it now
     * shows. The lambda passed to init returns null to satisfy its result type. It lets the
     * adapter notify its listener and mark this friend REQUEST_SENT.
     */
    public void populate(Friend friend) {
        bindItemClickListener(friend);
        mName.setText(friend.getName());

        mFriendshipButton.init(String.valueOf(friend.getUid()), friend.getFriendship(), SourcePage.friend_list, friend.isFriend(), () -> {
            adapter.sendFriendRequest(friend);
            return null;
                });

        adapter.imageLoader.loadCircular(friend.getAvatar(), R.drawable.user_avatar_placeholder, R.drawable.user_avatar_placeholder, mNotificationAvatar);
    }

    private void bindItemClickListener(Friend friend) {
        itemView.setOnClickListener(v -> onItemClicked(friend,v));
    }

    private void onItemClicked(Friend friend,View view) {
        // With no listener, row taps do nothing.
        if (adapter.friendsClickListener != null) {
            adapter.friendsClickListener.onUserClicked(friend);
        }
    }
}
