/*
 * Binding object that ButterKnife.bind creates for FriendRequestView. It finds the name text, the
 * avatar image and the status container in the row, and throws if any id is missing. unbind clears
 * those fields once and throws if called again.
 */
package com.pelbeza.android.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.enc.R;

import butterknife.internal.Utils;

public class FriendRequestView_ViewBinding implements Unbinder {
    private FriendRequestView target;

    public FriendRequestView_ViewBinding(FriendRequestView target, View source) {
        this.target = target;
        target.mName = (TextView) Utils.findRequiredViewAsType(source, R.id.friend_request_name, "field 'mName'", TextView.class);
        target.mAvatar = (ImageView) Utils.findRequiredViewAsType(source, R.id.friend_request_avatar, "field 'mAvatar'", ImageView.class);
        // The status container stays a plain View; no cast is needed.
        target.mFriendRequestStatus = Utils.findRequiredView(source, R.id.friend_request_status, "field 'mFriendRequestStatus'");
    }

    @Override
    public void unbind() {
        FriendRequestView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mName = null;
        target.mAvatar = null;
        target.mFriendRequestStatus = null;
    }
}
