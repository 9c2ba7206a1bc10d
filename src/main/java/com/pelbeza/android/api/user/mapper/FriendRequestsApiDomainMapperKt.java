/*
 * Converts a friend requests response into a FriendRequestsHolder. It keeps the response's friend
 * request count and maps each API request, in order, to a FriendRequest carrying the user id,
 * name, avatar and request time.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.friends.model.ApiFriendRequest;
import com.pelbeza.android.api.friends.model.ApiFriendRequestsResponse;
import com.pelbeza.android.common.notifications.FriendRequest;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestsApiDomainMapperKt {

    public static final FriendRequestsHolder toDomain(ApiFriendRequestsResponse response) {
        // The count is copied as sent and is never derived from the list size, so nothing here
        // keeps the two in step.
        int friendRequests = response.getFriendRequests();
        List<ApiFriendRequest> apiFriendRequests = response.getApiFriendRequests();
        // A null request list makes this check throw before any mapping starts.
        Intrinsics.checkNotNullExpressionValue(apiFriendRequests, "apiFriendRequests");
        Iterable requests = apiFriendRequests;
        // The destination is presized to the list's size, or to 10 when the iterable is not a
        // Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        FriendRequest friendRequest;
        // Each mapped request is added in the loop's update clause, after the body has mapped it,
        // so output order matches input order.
        for (Iterator iterator = requests.iterator(); iterator.hasNext(); destination.add(friendRequest)) {
            ApiFriendRequest item = (ApiFriendRequest) iterator.next();
            friendRequest = toFriendRequest(item);
        }

        return new FriendRequestsHolder(friendRequests, (List) destination);
    }

    private static final FriendRequest toFriendRequest(ApiFriendRequest apiFriendRequest) {
        String userId = apiFriendRequest.getUserId();
        // userId and name must be non-null or these checks throw; the avatar and request time pass
        // through unchecked.
        Intrinsics.checkNotNullExpressionValue(userId, "apiFriendRequest.userId");
        String name = apiFriendRequest.getName();
        Intrinsics.checkNotNullExpressionValue(name, "apiFriendRequest.name");
        return new FriendRequest(userId, name, apiFriendRequest.getAvatar(), apiFriendRequest.getRequestTime());
    }
}
