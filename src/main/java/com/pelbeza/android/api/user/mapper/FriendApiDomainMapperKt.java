/*
 * Maps the API friendship status string to the Friendship enum. Four known values map to FRIENDS,
 * RESPOND, REQUEST_SENT and NOT_FRIENDS; null or any other string maps to NOT_APPLICABLE.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.common.profile.model.Friendship;

public final class FriendApiDomainMapperKt {

    public static final Friendship mapFriendshipApiToDomain(String apiFriendship) {
        Friendship friendship;
        if (apiFriendship != null) {
            // The hash case only narrows the candidate and equals confirms it, so another string
            // with the same hash breaks out to the fallback. Matching is case-sensitive: "Friends"
            // gives NOT_APPLICABLE.
            switch (apiFriendship.hashCode()) {
                case -600094315:
                    if (apiFriendship.equals("friends")) {
                        friendship = Friendship.FRIENDS;
                        return friendship;
                    }
                    break;
                case 228104593:
                    // request_received maps to RESPOND, not to a REQUEST_ constant.
                    if (apiFriendship.equals("request_received")) {
                        friendship = Friendship.RESPOND;
                        return friendship;
                    }
                    break;
                case 1303238472:
                    if (apiFriendship.equals("request_sent")) {
                        friendship = Friendship.REQUEST_SENT;
                        return friendship;
                    }
                    break;
                case 2112493609:
                    if (apiFriendship.equals("not_friends")) {
                        friendship = Friendship.NOT_FRIENDS;
                        return friendship;
                    }
            }
        }

        // Reached for null, for an unmatched hash, or for a hash match whose equals check fails.
        friendship = Friendship.NOT_APPLICABLE;
        return friendship;
    }
}
