package unnamed

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus
import java.io.Serializable

/**
 * isPending reads the mutable status on every call, so it changes whenever uiFriendRequestStatus
 * is reassigned.
 */
data class UIFriendRequest(
    val userId: String,
    val name: String,
    val avatar: String?,
    var uiFriendRequestStatus: UIFriendRequestStatus
) : Serializable {
    val isPending: Boolean
        get() = uiFriendRequestStatus == UIFriendRequestStatus.PENDING

    // Two requests are the same when they come from the same user
    override fun equals(other: Any?): Boolean = other is UIFriendRequest && userId == other.userId

    override fun hashCode(): Int = userId.hashCode()
}
