/*
 * Pairs a stored friend request count with an optional request list.
 */
package com.pelbeza.android.common.notifications

data class FriendRequestsHolder(val friendRequestsCount: Int,
                                val friendRequestList: List<FriendRequest>?) {
    /**
     * Returns the first entry's time, not the maximum; a null or empty list gives 0L.
     */
    fun getMostRecentFriendRequestTime(): Long = friendRequestList?.let {
        friendRequestList.firstOrNull()?.requestTime
    } ?: 0L
}
