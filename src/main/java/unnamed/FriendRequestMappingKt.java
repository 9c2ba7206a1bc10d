/*
 * Maps the API friend-request response into domain objects, converting each request in iteration
 * order and keeping the response's request count as given.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class FriendRequestMappingKt {
    public static final FriendRequest toFriendRequest(FriendRequest2 friendRequest2) {
        String userId = friendRequest2.getUserId();
        // userId and name are checked non-null, and a null fails here; avatar is passed through
        // unchecked and may be null.
        Intrinsics.checkNotNullExpressionValue(userId, "apiFriendRequest.userId");
        String name = friendRequest2.getName();
        Intrinsics.checkNotNullExpressionValue(name, "apiFriendRequest.name");
        String avatar = friendRequest2.getAvatar();
        long requestTime = friendRequest2.getRequestTime();
        return new FriendRequest(userId, name, avatar, requestTime);
    }

    public static final FriendRequestsHolder toDomain(ApiFriendRequestsResponse apiFriendRequestsResponse) {
        Intrinsics.checkNotNullParameter(apiFriendRequestsResponse, "$this$toDomain");
        // The count comes straight from the response and is not recomputed from the list, so the
        // two can differ.
        int friendRequests = apiFriendRequestsResponse.getFriendRequests();
        Iterable<FriendRequest2> apiFriendRequests = apiFriendRequestsResponse.getApiFriendRequests();
        Intrinsics.checkNotNullExpressionValue(apiFriendRequests, "apiFriendRequests");
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(apiFriendRequests, 10));
        for (FriendRequest2 friendRequest2 : apiFriendRequests) {
            arrayList.add(toFriendRequest(friendRequest2));
        }
        return new FriendRequestsHolder(friendRequests, arrayList);
    }
}
