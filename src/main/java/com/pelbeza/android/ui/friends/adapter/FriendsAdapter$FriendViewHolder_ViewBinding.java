/*
 * Looks up the friend row's name text, avatar image and friendship button by id and assigns them
 * to the holder, then clears them on unbind.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;

import butterknife.internal.Utils;

public class FriendsAdapter$FriendViewHolder_ViewBinding implements Unbinder {
    private FriendsAdapter$FriendViewHolder target;

    public FriendsAdapter$FriendViewHolder_ViewBinding(FriendsAdapter$FriendViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view is not of
        // the requested class, for example a view at friendship_button that is not a
        // SocialFriendshipButton.
        target.mName = Utils.findRequiredViewAsType(source, R.id.notification_name, "field 'mName'", TextView.class);
        target.mNotificationAvatar = Utils.findRequiredViewAsType(source, R.id.notification_avatar, "field 'mNotificationAvatar'", ImageView.class);
        target.mFriendshipButton = Utils.findRequiredViewAsType(source, R.id.friendship_button, "field 'mFriendshipButton'", SocialFriendshipButton.class);
    }

    @Override
    public void unbind() {
        // Clearing target first means a repeated unbind throws IllegalStateException rather than
        // nulling the fields twice.
        FriendsAdapter$FriendViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mName = null;
        target.mNotificationAvatar = null;
        target.mFriendshipButton = null;
    }
}
