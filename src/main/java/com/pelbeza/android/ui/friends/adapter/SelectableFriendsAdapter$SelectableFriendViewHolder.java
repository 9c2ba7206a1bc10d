/*
 * Binds one selectable friend row: the name, avatar, tick state and enabled look, then turns taps
 * on the row into select or deselect requests to the adapter's listener. The friend field holds
 * whatever populate last received, so a tap acts on the friend currently shown. Selection state
 * itself is not changed here; the listener receives the request and decides.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectableFriendsAdapter$SelectableFriendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.notification_avatar)
    ImageView mAvatar;

    @BindView(R.id.notification_name)
    TextView mUsername;

    @BindView(R.id.friend_tick)
    ImageView mTick;

    @BindView(R.id.selection_view)
    View mMainView;

    private UiSelectableFriend friend;
    final SelectableFriendsAdapter adapter;
    public SelectableFriendsAdapter$SelectableFriendViewHolder(SelectableFriendsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void populate(UiSelectableFriend friend) {
        this.friend = friend;
        mUsername.setText(friend.getName());
        mTick.setSelected(friend.isSelected());

        adapter.imageLoader.loadCircular(friend.getAvatarUrl(), R.drawable.user_avatar_placeholder, R.drawable.user_avatar_placeholder, mAvatar);

        mMainView.setEnabled(friend.isEnabled());
        // Disabled rows are dimmed to 30% opacity. Because the view itself is disabled, taps do
        // not reach its click listener.
        mMainView.setAlpha(friend.isEnabled() ? 1f : 0.3f);

        subscribeToClicks();
    }

    private void subscribeToClicks() {
        // Taps within 300 ms of each other collapse into one, emitted after the quiet period.
        // debounce delivers on a background scheduler, so observeOn brings the toggle back to the
        // main thread.
        RxView.clicks(mMainView)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onDebouncedClick(o));
    }

    private void onDebouncedClick(Object o) throws Exception {
        toggleSelection();
    }

    /**
     * Chooses the callback from the friend's current selected flag: a selected friend goes to
     * onDeselectFriend and any other to onSelectFriend. With no listener the tap is ignored.
     */
    private void toggleSelection() {
        if (adapter.listener != null) {
            if (friend.isSelected()) {
                adapter.listener.onDeselectFriend(friend);
            } else {
                adapter.listener.onSelectFriend(friend);
            }
        }
    }
}
