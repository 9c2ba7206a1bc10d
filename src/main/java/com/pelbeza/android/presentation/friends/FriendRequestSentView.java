/*
 * Callbacks reporting whether sending a friend request produced a Friendship or failed.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.profile.model.Friendship;

public interface FriendRequestSentView {
    void onErrorSendingFriendRequest(Throwable throwable);

    void onFriendRequestSent(Friendship friendship);
}
