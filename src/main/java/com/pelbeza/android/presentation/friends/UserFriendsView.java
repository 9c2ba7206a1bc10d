/*
 * Combines the request, search and friends-list callbacks into one contract for a single screen.
 */
package com.pelbeza.android.presentation.friends;

public interface UserFriendsView extends FriendRequestLoaderView, SearchFriendsView, UserFriendsLoadedView {
}
