/*
 * Combines a profile header with its tabs' states.
 */
package unnamed

import com.pelbeza.android.common.profile.model.Friendship

data class UserProfile(
        val header: ProfileHeader,
        val tabs: List<TabState>) {

    /**
     * Read once at construction, so later header changes don't reach these fields.
     */
    val name = header.name
    val id = header.id
    val isMyProfile = header.isMyProfile
    val spokenLanguageChosen = header.spokenLanguageChosen

    fun updateFriendship(friendship: Friendship) {
        header.friendshipState = friendship
    }

}
