/*
 * Holds a stored user's optional avatar URLs and whether the user has an avatar.
 */
package unnamed

data class UserAvatarDb(
    val smallUrl: String?,
    val originalUrl: String?,
    val hasAvatar: Boolean
)
