/*
 * Maps the domain Friendship state to the FriendshipUI value whose resources style the profile's
 * friend button.
 */
package com.pelbeza.android.ui.userprofile.mapper;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.ui.userprofile.model.FriendshipUI;

public final class FriendshipUIDomainMapper {
    public final FriendshipUI lowerToUpperLayer(Friendship friendship) {
        switch (friendship) {
            case NOT_FRIENDS:
                return FriendshipUI.NOT_FRIENDS;
            case REQUEST_SENT:
                return FriendshipUI.REQUEST_SENT;
            case RESPOND:
                return FriendshipUI.RESPOND;
            case FRIENDS:
                return FriendshipUI.FRIENDS;
            default:
                // Any other state, such as NOT_APPLICABLE, falls back to NOT_FRIENDS; a null
                // argument throws NullPointerException at the switch instead.
                return FriendshipUI.NOT_FRIENDS;
        }
    }
}
