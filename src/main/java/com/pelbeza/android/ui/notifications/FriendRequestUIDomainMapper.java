/*
 * Converts domain friend requests into UI models, copying user id, name and avatar. Every result
 * starts as PENDING, whatever the source holds. The output is a new list in input order; an empty
 * input gives an empty list.
 */
package com.pelbeza.android.ui.notifications;

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;
import com.pelbeza.android.common.notifications.FriendRequest;

import java.util.ArrayList;
import java.util.List;

public class FriendRequestUIDomainMapper {

    public ArrayList<UIFriendRequest> lowerToUpperLayer(List<FriendRequest> friendRequests) {
        ArrayList<UIFriendRequest> uiFriendRequests = new ArrayList<>();
        for (FriendRequest friendRequest : friendRequests) {
            uiFriendRequests.add(new UIFriendRequest(friendRequest.getUserId(), friendRequest.getName(), friendRequest.getAvatar(), UIFriendRequestStatus.PENDING));
        }
        return uiFriendRequests;
    }
}
