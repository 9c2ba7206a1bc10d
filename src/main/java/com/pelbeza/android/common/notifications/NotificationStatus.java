package com.pelbeza.android.common.notifications;

/**
 * Whether the user has seen or read a notification; the API and the database store the name.
 */
public enum NotificationStatus {
    SEEN,
    READ;

    public static NotificationStatus fromString(String value) {
        for (NotificationStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return SEEN;
    }
}
