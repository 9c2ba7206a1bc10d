package com.pelbeza.android.database.model.entities

/**
 * A user's notification switches: one general flag plus seven per-type flags.
 */
data class UserNotificationDb(
    val notifications: Boolean,
    val allowCorrectionReceived: Boolean,
    val allowCorrectionAdded: Boolean,
    val allowCorrectionReplies: Boolean,
    val allowFriendRequests: Boolean,
    val allowCorrectionRequests: Boolean,
    val allowStudyPlanNotifications: Boolean,
    val allowLeaguesNotifications: Boolean
)
