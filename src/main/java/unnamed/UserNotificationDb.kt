package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class UserNotificationDb(
    val notifications: Boolean,
    val allowCorrectionReceived: Boolean,
    val allowCorrectionAdded: Boolean,
    val allowCorrectionReplies: Boolean,
    val allowFriendRequests: Boolean,
    val allowCorrectionRequests: Boolean,
    @ColumnInfo(defaultValue = "false")
    val allowStudyPlanNotifications: Boolean,
    @PrimaryKey
    @ColumnInfo(defaultValue = "true")
    val allowLeaguesNotifications: Boolean
)
