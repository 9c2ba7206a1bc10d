/*
 * Holds one row of the friend request list and connects it to the adapter's shared state. populate
 * sends item clicks to the adapter's user-selection callback. It also passes the row two
 * callbacks: a response stores and reports the new status and counts up, while the end of the fade
 * counts down. pendingResponseCount is shared by all rows, so the idling resource is raised only
 * when the count goes from 0 to 1 and lowered only when it returns to 0.
 */
package com.pelbeza.android.ui.notifications;

import android.view.View;

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;

import androidx.recyclerview.widget.RecyclerView;

public class FriendRequestsAdapter$FriendRequestViewHolder extends RecyclerView.ViewHolder {
    final FriendRequestsAdapter adapter;
    private final FriendRequestView friendRequestView;

    public FriendRequestsAdapter$FriendRequestViewHolder(FriendRequestsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The image loader is read from the adapter's package-private field.
        this.friendRequestView = new FriendRequestView(view, adapter.imageLoader);
    }

    private void onItemClicked(UIFriendRequest friendRequest, View v) {
        this.adapter.onUserSelected.run(friendRequest.getUserId());
    }

    public void populate(UIFriendRequest friendRequest) {
        // The listener is replaced on each bind, so a reused row reports the user of its current
        // item.
        this.itemView.setOnClickListener(view -> onItemClicked(friendRequest, view));
        this.friendRequestView.populate(friendRequest, status -> respondToRequest(friendRequest, status), () -> onResponseFinished());
    }

    private void respondToRequest(UIFriendRequest friendRequest, UIFriendRequestStatus friendRequestStatus) {
        // Every response raises the pending count before the status is stored; the first pending
        // response also raises the idling counter.
        this.adapter.pendingResponseCount = this.adapter.pendingResponseCount + 1;
        if (this.adapter.pendingResponseCount == 1) {
            this.adapter.idlingResourceHolder.increment("Responding to friend request");
        }
        friendRequest.setUiFriendRequestStatus(friendRequestStatus);
        // The same request object that the adapter's list holds is changed, and then the adapter's
        // callback receives it.
        this.adapter.onRequestUpdated.run(friendRequest);
    }

    private void onResponseFinished() {
        // With two responses in flight the count is 2. The first finish brings it to 1 with no
        // decrement, and the second brings it to 0 and lowers the idling counter.
        this.adapter.pendingResponseCount = this.adapter.pendingResponseCount - 1;
        if (this.adapter.pendingResponseCount == 0) {
            this.adapter.idlingResourceHolder.decrement("Responding to friend request finished");
        }
    }
}
