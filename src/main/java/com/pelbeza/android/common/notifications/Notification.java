/*
 * Serializable notification record holding an id, message, creation time, avatar, status, type and
 * related exercise, user and interaction ids. Only status can change after construction, through
 * setAsRead. Equality and hashing use the id alone, while compareTo orders by creation time,
 * newest first. Creation time is treated as seconds, as getCreatedInMills multiplies it by 1000.
 */
package com.pelbeza.android.common.notifications;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class Notification implements Serializable, Comparable<Notification> {
    private final String avatar;
    private final long created;
    private final long exerciseId;
    private final long id;
    private final long interactionId;
    private final String message;
    /**
     * The only mutable field; setAsRead is the only method that changes it.
     */
    private NotificationStatus status;
    private final NotificationType type;
    private final long userId;

    public Notification(long id, String message, long created, String avatar, NotificationStatus status, NotificationType type, long exerciseId, long userId, long interactionId) {
        this.id = id;
        this.message = message;
        this.created = created;
        this.avatar = avatar;
        this.status = status;
        this.type = type;
        this.exerciseId = exerciseId;
        this.userId = userId;
        this.interactionId = interactionId;
    }

    public long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public long getCreated() {
        return this.created;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public NotificationStatus getStatus() {
        return this.status;
    }

    public boolean hasAvatar() {
        // Null, empty and whitespace-only avatars all count as having no avatar.
        return StringUtils.isNotBlank(this.avatar);
    }

    public boolean isRead() {
        return this.status == NotificationStatus.READ;
    }

    public NotificationType getType() {
        return this.type;
    }

    public long getExerciseId() {
        return this.exerciseId;
    }

    public long getUserId() {
        return this.userId;
    }

    public long getInteractionId() {
        return this.interactionId;
    }

    public void setAsRead() {
        this.status = NotificationStatus.READ;
    }

    public long getCreatedInMills() {
        // Seconds to milliseconds, for example 1700 becomes 1700000.
        return this.created * 1000;
    }

    public int compareTo(Notification notification) {
        // Subtracts in reverse so larger created values sort first: this at 100 against another at
        // 200 gives 100, placing the other first. The long difference is cast to int, so a gap
        // outside the int range is truncated and can change sign.
        return (int) (notification.getCreated() - this.created);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Needs an exact class match, so a DiscountNotification never equals a plain
            // Notification with the same id.
            if (getClass() == obj.getClass()) {
                return this.id == ((Notification) obj).id;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        long value = this.id;
        // Folds the high and low 32 bits of the id, as Long.hashCode does, which keeps it
        // consistent with the id-only equals.
        return (int) (value ^ (value >>> 32));
    }

    public boolean hasToShowTimestamp() {
        // DISCOUNT and FAKE hide the timestamp; every other type shows it.
        return (getType() == NotificationType.DISCOUNT || getType() == NotificationType.FAKE) ? false : true;
    }
}
