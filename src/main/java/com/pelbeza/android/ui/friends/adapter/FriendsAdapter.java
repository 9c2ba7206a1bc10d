/*
 * Feeds a RecyclerView with a list of friends, optionally preceded by one summary row for pending
 * friend requests. The summary appears only when it is switched visible and the request list is
 * non-empty. That same test drives the item count, the view type at position 0 and the index shift
 * applied to friend rows. The view holders read the adapter's package-visible fields directly: the
 * image loader, preferences, count and listeners. Each setter that changes the friend list, the
 * request list or the summary's visibility calls notifyDataSetChanged.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class FriendsAdapter extends RecyclerView.Adapter {
    public interface FriendsClickListener {

        void onUserClicked(Friend friend);

        void onAddFriendClicked();
    }

    /**
     * View-type codes returned by getItemViewType; any type other than FRIEND_REQUEST_HEADER is
     * inflated as a friend row.
     */
    private static final int FRIEND_REQUEST_HEADER = 1;
    private static final int FRIENDS = 2;
    private List<Friend> friends = new ArrayList<>();
    private List<UIFriendRequest> friendRequests = new ArrayList<>();
    private boolean friendRequestsViewVisible = true;
    /**
     * Total shown in the summary row, independent of friendRequests.size(). Setting it does not
     * notify, so the new value appears only when the summary row is next bound.
     */
    int friendRequestsCount;
    final SessionPreferencesDataSource sessionPreferencesDataSource;
    final ImageLoader imageLoader;
    final View.OnClickListener friendRequestsClickListener;
    final FriendsClickListener friendsClickListener;


    public FriendsAdapter(SessionPreferencesDataSource sessionPreferencesDataSource,
                          ImageLoader imageLoader,
                          View.OnClickListener friendRequestsClickListener,
                          FriendsClickListener friendsClickListener) {
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.imageLoader = imageLoader;
        this.friendRequestsClickListener = friendRequestsClickListener;
        this.friendsClickListener = friendsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == FRIEND_REQUEST_HEADER) {
            return new FriendsAdapter$FriendRequestViewHolder(this, layoutInflater.inflate(R.layout.item_friend_request_summary, parent, false));
        } else {
            return new FriendsAdapter$FriendViewHolder(this, layoutInflater.inflate(R.layout.item_friend, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole request list is passed; the summary holder uses at most its first three
        // entries.
        if (holder instanceof FriendsAdapter$FriendRequestViewHolder) {
            ((FriendsAdapter$FriendRequestViewHolder) holder).populate(friendRequests);
        }

        // Position is shifted by the header offset: with the summary shown, position 3 maps to
        // friends.get(2); without it, position 3 maps to friends.get(3).
        if (holder instanceof FriendsAdapter$FriendViewHolder) {
            ((FriendsAdapter$FriendViewHolder) holder).populate(friends.get(position - getFriendRequestsOffset()));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 friends plus a visible, non-empty request list gives 6 items; an empty
        // request list gives 5.
        return friends.size() + (shouldShowFriendRequests() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (shouldShowFriendRequests() && position == 0) {
            return FRIEND_REQUEST_HEADER;
        }

        return FRIENDS;
    }

    private boolean shouldShowFriendRequests() {
        // This single test sits behind the item count, the view type and the offset, so all three
        // change together when visibility or requests change.
        return friendRequestsViewVisible && CollectionUtils.isNotEmpty(friendRequests);
    }

    public void setFriendRequests(List<UIFriendRequest> friendRequests) {
        // Stores the given list reference itself.
        this.friendRequests = friendRequests;
        notifyDataSetChanged();
    }

    public void setFriendRequestsCount(int friendRequestsCount) {
        this.friendRequestsCount = friendRequestsCount;
    }

    private int getFriendRequestsOffset() {
        return shouldShowFriendRequests() ? 1 : 0;
    }

    /**
     * Appends into whichever list is current; after setFriends, that is the caller's own list
     * object.
     */
    public void addFriends(List<Friend> friends) {
        this.friends.addAll(friends);
        notifyDataSetChanged();
    }

    /**
     * Counts friends only, excluding the summary row that getItemCount includes.
     */
    public int getFriendsCount() {
        return friends.size();
    }

    public void setFriendRequestsViewVisible(boolean friendRequestsViewVisible) {
        this.friendRequestsViewVisible = friendRequestsViewVisible;
        notifyDataSetChanged();
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    /**
     * Called from a friend row's button, and it dereferences friendsClickListener, so the listener
     * must be non-null here. The friend is changed to REQUEST_SENT without a notify, so the row
     * reflects it when next bound.
     */
    final void sendFriendRequest(Friend friend) {
        friendsClickListener.onAddFriendClicked();
        friend.setFriendship(Friendship.REQUEST_SENT);
    }
}
