/*
 * RecyclerView adapter for the friend request list. It keeps the list it is given and returns that
 * same list from getFriendRequests. Each row reads imageLoader, idlingResourceHolder, both
 * callbacks and pendingResponseCount straight from package-private fields. The reset, remove and
 * add methods change the list in place and send the matching per-item notification.
 */
package com.pelbeza.android.ui.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.enc.R;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.Action1;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView;

public class FriendRequestsAdapter extends RecyclerView.Adapter<FriendRequestsAdapter$FriendRequestViewHolder> {

    final Action1<UIFriendRequest> onRequestUpdated;

    final Action1<String> onUserSelected;

    final IdlingResourceHolder idlingResourceHolder;

    private final ArrayList<UIFriendRequest> friendRequests;

    /**
     * Shared by all view holders; it rises on each response and falls when each fade ends.
     */
    int pendingResponseCount = 0;

    final ImageLoader imageLoader;

    public FriendRequestsAdapter(ArrayList<UIFriendRequest> friendRequests, ImageLoader imageLoader, IdlingResourceHolder idlingResourceHolder, Action1<UIFriendRequest> onRequestUpdated, Action1<String> onUserSelected) {
        this.friendRequests = friendRequests;
        this.imageLoader = imageLoader;
        this.idlingResourceHolder = idlingResourceHolder;
        this.onRequestUpdated = onRequestUpdated;
        this.onUserSelected = onUserSelected;
    }

    @Override
    public FriendRequestsAdapter$FriendRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // used for layout params.
        return new FriendRequestsAdapter$FriendRequestViewHolder(this,LayoutInflater.from(parent.getContext()).inflate(R.layout.view_friend_request_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FriendRequestsAdapter$FriendRequestViewHolder viewHolder, int position) {
        viewHolder.populate((UIFriendRequest) this.friendRequests.get(position));
    }

    @Override
    public int getItemCount() {
        return this.friendRequests.size();
    }

    public void resetFriendRequestForUser(String userId) {
        for (int i = 0; i < this.friendRequests.size(); i++) {
            UIFriendRequest friendRequest = (UIFriendRequest) this.friendRequests.get(i);
            // The match ignores case, and every matching entry is reset and notified, not just the
            // first. A null userId throws.
            if (userId.equalsIgnoreCase(friendRequest.getUserId())) {
                friendRequest.setUiFriendRequestStatus(UIFriendRequestStatus.PENDING);
                notifyItemChanged(i);
            }
        }
    }

    public void removeFriendshipRequest(String friendshipId) {
        for (int i = 0; i < this.friendRequests.size(); i++) {
            // The argument is compared against each request's user id, ignoring case.
            if (((UIFriendRequest) this.friendRequests.get(i)).getUserId().equalsIgnoreCase(friendshipId)) {
                this.friendRequests.remove(i);
                notifyItemRemoved(i);
                // Only the first match is removed. Returning here also avoids continuing with
                // indexes that shifted after the removal.
                return;
            }
        }
    }

    public int getPendingFriendRequests() {
        int pending = 0;
        Iterator it = this.friendRequests.iterator();
        while (it.hasNext()) {
            // The count is recomputed on each call by scanning every request.
            if (((UIFriendRequest) it.next()).isPending()) {
                pending++;
            }
        }
        return pending;
    }

    public void addFriendRequests(ArrayList<UIFriendRequest> newFriendRequests) {
        // The size is read before addAll. With 3 items and 2 new ones, this notifies an insert at
        // position 3 with count 2.
        int currentSize = this.friendRequests.size();
        this.friendRequests.addAll(newFriendRequests);
        notifyItemRangeInserted(currentSize, newFriendRequests.size());
    }

    public ArrayList<UIFriendRequest> getFriendRequests() {
        // Returns the live list, not a copy, so outside changes skip the adapter's notifications.
        return this.friendRequests;
    }
}
