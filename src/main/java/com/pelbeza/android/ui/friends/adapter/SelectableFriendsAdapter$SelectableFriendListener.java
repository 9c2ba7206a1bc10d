package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

/**
 * Tapping a row sends it here as a select or deselect, based on the friend's current selected
 * flag.
 */
public interface SelectableFriendsAdapter$SelectableFriendListener {

    void onSelectFriend(UiSelectableFriend friend);

    void onDeselectFriend(UiSelectableFriend friend);

}
