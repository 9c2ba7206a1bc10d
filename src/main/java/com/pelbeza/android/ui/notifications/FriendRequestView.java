/*
 * Fills one friend request row. It binds the name, the avatar and the status container, and wraps
 * the container in a FriendRequestStatusView. On populate, it loads a circular avatar, sets the
 * name, and passes the status and both callbacks on to the status view.
 */
package com.pelbeza.android.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;
import com.pelbeza.android.enc.R;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;

public class FriendRequestView {

    private final ImageLoader imageLoader;
    private final FriendRequestStatusView statusView;

    @BindView(R.id.friend_request_name)
    TextView mName;

    @BindView(R.id.friend_request_avatar)
    ImageView mAvatar;

    @BindView(R.id.friend_request_status)
    View mFriendRequestStatus;

    public FriendRequestView(View view, ImageLoader imageLoader) {
        ButterKnife.bind(this, view);
        this.imageLoader = imageLoader;
        // Must follow the bind call, since mFriendRequestStatus is null until then.
        statusView = new FriendRequestStatusView(mFriendRequestStatus);
    }

    public void populate(UIFriendRequest friendRequest, Action1<UIFriendRequestStatus> friendStatusCallback, Action animationFinishedCallback) {
        imageLoader.loadCircular(friendRequest.getAvatar(), mAvatar);
        mName.setText(friendRequest.getName());
        // Each populate replaces the status and both callbacks, so a reused row shows and reports
        // only its current request.
        statusView.setFriendStatus(friendRequest.getUiFriendRequestStatus());
        statusView.setFriendStatusCallback(friendStatusCallback);
        statusView.setAnimationFinishedCallback(animationFinishedCallback);
    }
}
