/*
 * Receives friend search results, or a signal that the search failed.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.friends.Friend;

import java.util.List;

public interface SearchFriendsView {
    void onFriendsSearchFinished(List<Friend> friends);

    void showErrorSearchingFriends();
}
