/*
 * Single pending friend request; avatar may be null and requestTime is a Long.
 */
package com.pelbeza.android.common.notifications

data class FriendRequest(val userId: String,
                         val name: String,
                         val avatar: String?,
                         val requestTime: Long)
