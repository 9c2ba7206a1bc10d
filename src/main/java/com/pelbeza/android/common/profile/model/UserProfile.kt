/*
 * Pairs a profile header with its tab pages and copies a few header fields into properties when
 * the object is built.
 */
package com.pelbeza.android.common.profile.model

data class UserProfile(
    val header: UserProfileHeader,
    val tabs: List<UserProfileTabPage>
) {
    val name = header.name
    val id = header.id
    val isMyProfile = header.isMyProfile
    /**
     * This value is copied once at construction, so later changes to header.spokenLanguageChosen
     * do not show up here.
     */
    val spokenLanguageChosen = header.spokenLanguageChosen

    /**
     * Changes the shared header in place; no copy is made.
     */
    fun updateFriendship(friendship: Friendship) {
        this.header.friendshipState = friendship
    }
}
