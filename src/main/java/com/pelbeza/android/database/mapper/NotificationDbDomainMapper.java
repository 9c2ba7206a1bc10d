/*
 * Copies notification fields one to one between the stored row and the domain notification, in
 * both directions, with no parsing or defaults.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.database.model.entities.NotificationEntity;

public class NotificationDbDomainMapper {
    public Notification lowerToUpperLayer(NotificationEntity entity) {
        // The row's avatar URL becomes the notification's avatar; every other value keeps its
        // position in the argument list.
        return new Notification(entity.getId(), entity.getMessage(), entity.getCreated(), entity.getAvatarUrl(), entity.getStatus(), entity.getType(), entity.getExerciseId(), entity.getUserId(), entity.getInteractionId());
    }

    public NotificationEntity upperToLowerLayer(Notification object) {
        // The notification's avatar is written back into the row's avatar column.
        return new NotificationEntity(object.getId(), object.getMessage(), object.getCreated(), object.getAvatar(), object.getStatus(), object.getType(), object.getExerciseId(), object.getUserId(), object.getInteractionId());
    }
}
