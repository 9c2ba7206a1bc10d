/*
 * User notification preferences, serializable so they can travel in a Bundle or Intent. Two
 * factories build fixed presets.
 */
package unnamed

import java.io.Serializable

data class NotificationSettings(
    val isPrivateMode: Boolean,
    val isAllowingNotifications: Boolean,
    val isCorrectionReceived: Boolean,
    val isCorrectionAdded: Boolean,
    var isReplies: Boolean,
    val isFriendRequests: Boolean,
    var isCorrectionRequests: Boolean,
    val isStudyPlanNotifications: Boolean,
    val isleagueNotifications: Boolean
) : Serializable {

    companion object {

        /**
         * Only the study-plan flag follows the argument; every other flag is reset to the default
         * preset rather than copied from current settings.
         */
        fun updateStudyPlan(enable: Boolean) = NotificationSettings(
            isPrivateMode = false,
            isAllowingNotifications = true,
            isCorrectionReceived = true,
            isCorrectionAdded = true,
            isReplies = true,
            isCorrectionRequests = true,
            isStudyPlanNotifications = enable,
            isFriendRequests = true,
            isleagueNotifications = true
        )

        /**
         * Default preset: private mode off, every notification type on.
         */
        fun empty() = NotificationSettings(
            isPrivateMode = false,
            isAllowingNotifications = true,
            isCorrectionReceived = true,
            isCorrectionAdded = true,
            isReplies = true,
            isFriendRequests = true,
            isCorrectionRequests = true,
            isStudyPlanNotifications = true,
            isleagueNotifications = true
        )
    }
}
