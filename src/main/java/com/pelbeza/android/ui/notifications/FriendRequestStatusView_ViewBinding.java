/*
 * Binding object that ButterKnife.bind creates for FriendRequestStatusView. Its constructor finds
 * and casts the four image views in the source view and wires the accept and ignore buttons to the
 * view's click handlers through debouncing listeners. unbind reverses this exactly once.
 */
package com.pelbeza.android.ui.notifications;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pelbeza.android.enc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FriendRequestStatusView_ViewBinding implements Unbinder {
    private FriendRequestStatusView target;
    private View acceptView;
    private View ignoreView;

    /**
     * The debouncing base class keeps a quick repeat tap from being delivered as a second click.
     */
    class AcceptClickListener extends DebouncingOnClickListener {
        final FriendRequestStatusView target;

        AcceptClickListener(FriendRequestStatusView friendRequestStatusView) {
            this.target = friendRequestStatusView;
        }

        @Override
        public void doClick(View view) {
            this.target.onFriendRequestAccepted();
        }
    }

    class IgnoreClickListener extends DebouncingOnClickListener {
        final FriendRequestStatusView target;

        IgnoreClickListener(FriendRequestStatusView friendRequestStatusView) {
            this.target = friendRequestStatusView;
        }

        @Override
        public void doClick(View view) {
            this.target.onFriendRequestIgnored();
        }
    }

    public FriendRequestStatusView_ViewBinding(FriendRequestStatusView target, View source) {
        this.target = target;
        // Throws if the id is not found; the description string names the field and method in that
        // error.
        View view = Utils.findRequiredView(source, R.id.friend_request_accept, "field 'mAccept' and method 'onFriendRequestAccepted'");
        target.mAccept = (ImageView) Utils.castView(view, R.id.friend_request_accept, "field 'mAccept'", ImageView.class);
        // Kept so unbind can remove the click listener.
        this.acceptView = view;
        view.setOnClickListener(new AcceptClickListener(target));
        view = Utils.findRequiredView(source, R.id.friend_request_ignore, "field 'mIgnore' and method 'onFriendRequestIgnored'");
        target.mIgnore = (ImageView) Utils.castView(view, R.id.friend_request_ignore, "field 'mIgnore'", ImageView.class);
        this.ignoreView = view;
        view.setOnClickListener(new IgnoreClickListener(target));
        // The result images get no listener, only a typed lookup.
        target.mAccepted = (ImageView) Utils.findRequiredViewAsType(source, R.id.friend_request_accepted, "field 'mAccepted'", ImageView.class);
        target.mIgnored = (ImageView) Utils.findRequiredViewAsType(source, R.id.friend_request_ignored, "field 'mIgnored'", ImageView.class);
    }

    @Override
    public void unbind() {
        FriendRequestStatusView target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAccept = null;
        target.mIgnore = null;
        target.mAccepted = null;
        target.mIgnored = null;
        // Removing the listeners drops their references to the target view.
        this.acceptView.setOnClickListener(null);
        this.acceptView = null;
        this.ignoreView.setOnClickListener(null);
        this.ignoreView = null;
    }
}
