/*
 * Looks up the selectable row's avatar, name, tick and selection area by id for its holder, and
 * clears them on unbind.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class SelectableFriendsAdapter$SelectableFriendViewHolder_ViewBinding implements Unbinder {
    private SelectableFriendsAdapter$SelectableFriendViewHolder target;

    public SelectableFriendsAdapter$SelectableFriendViewHolder_ViewBinding(SelectableFriendsAdapter$SelectableFriendViewHolder target, View source) {
        this.target = target;

        // Typed lookups throw, naming the field, when the id is missing or the view has another
        // class; mMainView accepts any View.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.notification_avatar, "field 'mAvatar'", ImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.notification_name, "field 'mUsername'", TextView.class);
        target.mTick = Utils.findRequiredViewAsType(source, R.id.friend_tick, "field 'mTick'", ImageView.class);
        target.mMainView = Utils.findRequiredView(source, R.id.selection_view, "field 'mMainView'");
    }

    @Override
    public void unbind() {
        // The saved target is cleared before the fields, so unbind works once and throws on a
        // repeat.
        SelectableFriendsAdapter$SelectableFriendViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAvatar = null;
        target.mUsername = null;
        target.mTick = null;
        target.mMainView = null;
    }
}
