/*
 * Holds nullable small and original avatar URLs and a has-avatar flag.
 */
package com.pelbeza.android.database.model.entities

data class UserAvatarDb(
    val smallUrl: String?,
    val originalUrl: String?,
    val hasAvatar: Boolean
)
