/*
 * Callback that opens a user's friends list, starting on the tab at initialPageIndex within
 * allTabs.
 */
package com.pelbeza.android.presentation.navigation;

import com.pelbeza.android.common.friends.FriendsTabPage;

import java.util.List;

public interface OpenFriendListCallback {

    void openFriendsListPage(String userId, List<? extends FriendsTabPage> allTabs, int initialPageIndex);
}
