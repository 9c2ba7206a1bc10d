/*
 * Draws one selected friend as a FrameLayout chip: it inflates selected_friend_chip into itself,
 * binds its name TextView through ButterKnife and shows the friend's name. It can also tell
 * whether a friend id matches the friend it was built with.
 */
package com.pelbeza.android.ui.friends.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

public class SelectedFriendChipView extends FrameLayout {

    private final UiSelectableFriend friend;

    @BindView(R.id.name) TextView mNameText;

    public SelectedFriendChipView(Context context, UiSelectableFriend uiSelectableFriend) {
        super(context);
        friend = uiSelectableFriend;

        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext())
                                     .inflate(R.layout.selected_friend_chip, this);
        // Binding has to come after inflation and before setText, because mNameText is null until
        // ButterKnife assigns it from the inflated layout.
        ButterKnife.bind(this, inflate);
        setText(friend.getName());
    }

    private void setText(String name) {
        mNameText.setText(name);
    }

    /**
     * SelectedFriendsView calls this for each chip to find the one to remove.
     */
    public boolean isPopulatedByThisFriend(int friendId) {
        return friendId == friend.getId();
    }
}
