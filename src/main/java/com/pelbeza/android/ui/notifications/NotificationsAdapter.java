/*
 * Shows a list whose first row, while any friend request is known, is a header with the request
 * count and an optional badge; the other rows are notifications. Each setter replaces one piece of
 * state and redraws every row. hasFriendRequests is read on each call and decides both whether the
 * header exists and the one-row shift from list position to notification index. Clicking a
 * notification marks it read, reports it to the listener and redraws the list, so the row fades.
 */
package com.pelbeza.android.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications list: a friend requests row on top while there are requests, then one row a
 * notification. Written from NotificationsFragment, its only caller.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface NotificationsListener {
        void onNotificationClicked(Notification notification);
    }

    private static final int TYPE_FRIEND_REQUESTS = 0;
    private static final int TYPE_NOTIFICATION = 1;

    private final Context context;
    private final Language interfaceLanguage;
    private final ImageLoader imageLoader;
    /**
     * Used as the header row's click handler, so header clicks don't go through
     * NotificationsListener.
     */
    private final View.OnClickListener friendRequestsClickListener;
    private final NotificationsListener listener;
    private List<Notification> notifications = new ArrayList<>();
    private ArrayList<UIFriendRequest> friendRequests = new ArrayList<>();
    private int friendRequestsCount;
    private boolean friendRequestBadge;

    public NotificationsAdapter(Context context, Language interfaceLanguage, ImageLoader imageLoader,
            View.OnClickListener friendRequestsClickListener, NotificationsListener listener) {
        this.context = context;
        this.interfaceLanguage = interfaceLanguage;
        this.imageLoader = imageLoader;
        this.friendRequestsClickListener = friendRequestsClickListener;
        this.listener = listener;
    }

    public void setNotifications(List<Notification> notifications) {
        // Copied, so later changes to the caller's list don't change the rows until the next call.
        this.notifications = new ArrayList<>(notifications);
        notifyDataSetChanged();
    }

    public void setFriendRequests(ArrayList<UIFriendRequest> friendRequests) {
        // Unlike setNotifications, this keeps the caller's list itself.
        this.friendRequests = friendRequests;
        notifyDataSetChanged();
    }

    public void setFriendRequestsCount(int count) {
        this.friendRequestsCount = count;
        notifyDataSetChanged();
    }

    public void showFriendRequestBadge(boolean show) {
        this.friendRequestBadge = show;
        notifyDataSetChanged();
    }

    private boolean hasFriendRequests() {
        // Either a positive count or a non-empty list shows the header. It is hidden only when the
        // count is zero or less and the list is empty.
        return friendRequestsCount > 0 || !friendRequests.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return hasFriendRequests() && position == 0 ? TYPE_FRIEND_REQUESTS : TYPE_NOTIFICATION;
    }

    @Override
    public int getItemCount() {
        // With 3 notifications and a header there are 4 rows: position 0 is the header, and
        // positions 1 to 3 show notifications 0 to 2.
        return notifications.size() + (hasFriendRequests() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FRIEND_REQUESTS) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps each inflated row.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_friend_requests_header, parent, false)) { };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_notification, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == TYPE_FRIEND_REQUESTS) {
            // The larger of the two values is shown. A count of 5 with 2 loaded requests shows 5,
            // and a count of 0 with 3 loaded shows 3.
            int count = Math.max(friendRequestsCount, friendRequests.size());
            ((TextView) view.findViewById(R.id.friend_requests_count)).setText(String.valueOf(count));
            view.findViewById(R.id.friend_requests_badge).setVisibility(friendRequestBadge ? View.VISIBLE : View.GONE);
            view.setOnClickListener(friendRequestsClickListener);
            return;
        }
        Notification notification = notifications.get(position - (hasFriendRequests() ? 1 : 0));
        ((TextView) view.findViewById(R.id.notification_name)).setText(notification.getMessage());
        // Read notifications are drawn at 60% opacity, and unread ones are fully opaque.
        view.setAlpha(notification.isRead() ? 0.6f : 1f);
        ImageView avatar = view.findViewById(R.id.notification_avatar);
        if (notification.hasAvatar()) {
            imageLoader.loadCircular(notification.getAvatar(), avatar);
        } else {
            // A recycled row drops the previous avatar, and any load still on its way, for the
            // layout's default.
            imageLoader.cancelRequest(avatar);
            avatar.setImageResource(R.drawable.studyplan_waiting_user_default);
        }
        // The click handler captures the notification bound here, and the full redraw after
        // setAsRead updates its opacity.
        view.setOnClickListener(v -> {
            notification.setAsRead();
            listener.onNotificationClicked(notification);
            notifyDataSetChanged();
        });
    }
}
