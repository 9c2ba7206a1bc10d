/*
 * Holds a user's notification flags for Room. The study plan and leagues columns get defaults of
 * false and true when a row gives no value.
 */
package unnamed

import androidx.room.ColumnInfo

data class UserNotificationDb(
    val notifications: Boolean,
    val allowCorrectionReceived: Boolean,
    val allowCorrectionAdded: Boolean,
    val allowCorrectionReplies: Boolean,
    val allowFriendRequests: Boolean,
    val allowCorrectionRequests: Boolean,
    @ColumnInfo(defaultValue = "false")
    val allowStudyPlanNotifications: Boolean,
    @ColumnInfo(defaultValue = "true")
    val allowLeaguesNotifications: Boolean
)
