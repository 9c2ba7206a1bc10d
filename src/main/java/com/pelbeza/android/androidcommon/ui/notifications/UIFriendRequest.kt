/*
 * Carries one friend request for the UI, with a mutable status, and is Serializable so it can be
 * passed whole.
 */
package com.pelbeza.android.androidcommon.ui.notifications

import java.io.Serializable

data class UIFriendRequest(
    val userId: String,
    val name: String,
    val avatar: String?,
    var uiFriendRequestStatus: UIFriendRequestStatus
) : Serializable {

    fun isPending(): Boolean {
        return this.uiFriendRequestStatus == UIFriendRequestStatus.PENDING
    }

    /**
     * Equality and hash use userId only, so requests differing in status, name or avatar still
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is UIFriendRequest) this.userId == other.userId else false
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

}
