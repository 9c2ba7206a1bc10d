/*
 * Builds the API notification settings from the domain ones, encoding each boolean as the integer
 * 1 for true and 0 for false.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.user.model.ApiNotificationSettings;
import com.pelbeza.android.common.profile.model.NotificationSettings;

public final class NotificationSettingsApiDomainMapper {

    public static final ApiNotificationSettings toApi(NotificationSettings notificationSettings) {
        int correctionAdded = notificationSettings.isCorrectionAdded() ? 1 : 0;
        int correctionReceived = notificationSettings.isCorrectionReceived() ? 1 : 0;
        int correctionRequests = notificationSettings.isCorrectionRequests() ? 1 : 0;
        int friendRequests = notificationSettings.isFriendRequests() ? 1 : 0;
        // This flag is inverted because the API value means hiding notifications, so allowing
        // notifications gives 0.
        int hideNotifications = !notificationSettings.isAllowingNotifications() ? 1 : 0;
        int privateMode = notificationSettings.isPrivateMode() ? 1 : 0;
        int replies = notificationSettings.isReplies() ? 1 : 0;
        int studyPlanNotifications = notificationSettings.isStudyPlanNotifications() ? 1 : 0;
        // Arguments follow the ApiNotificationSettings constructor's order, not the order of the
        // locals above. The final argument is always sent as 0.
        return new ApiNotificationSettings(
                hideNotifications, privateMode, correctionReceived, friendRequests, correctionAdded, correctionRequests, replies, studyPlanNotifications, 0);
    }
}
