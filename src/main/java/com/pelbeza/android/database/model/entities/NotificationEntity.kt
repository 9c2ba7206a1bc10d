/*
 * Holds one notification in an immutable data class; created and every id field are Long, and
 * status and type use NotificationStatus and NotificationType.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.notifications.NotificationStatus
import com.pelbeza.android.common.notifications.NotificationType

data class NotificationEntity(
    val id: Long,
    val message: String,
    val created: Long,
    val avatarUrl: String,
    val status: NotificationStatus,
    val type: NotificationType,
    val exerciseId: Long,
    val userId: Long,
    val interactionId: Long
)
