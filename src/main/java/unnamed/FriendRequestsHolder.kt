/*
 * Pairs a friend request count with an optional list of requests.
 */
package unnamed

data class FriendRequestsHolder(
        val friendRequestsCount: Int,
        val friendRequestList: List<FriendRequest>?
) {

    val mostRecentFriendRequestTime: Long
        get() {
            // Reads the first list entry's time, giving 0 when the list is null or empty.
            return friendRequestList?.firstOrNull()?.requestTime ?: 0
        }
}
