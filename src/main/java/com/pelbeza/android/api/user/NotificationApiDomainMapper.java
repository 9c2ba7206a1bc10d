/*
 * Converts an API notification into the domain Notification, copying its fields and turning the
 * status and type strings into enums through fromString.
 */
package com.pelbeza.android.api.user;

import com.pelbeza.android.api.user.model.ApiNotification;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.notifications.NotificationType;

public class NotificationApiDomainMapper {
    /**
     * The argument must not be null, since its getters are called without a check.
     */
    public Notification lowerToUpperLayer(ApiNotification apiNotification) {
        return new Notification(apiNotification.getId(), apiNotification.getMessage(), apiNotification.getTimeStamp(), apiNotification.getAvatarUrl(), NotificationStatus.fromString(apiNotification.getStatus()), NotificationType.fromString(apiNotification.getType()), apiNotification.getExerciseId(), apiNotification.getUserId(), apiNotification.getInteractionId());
    }
}
