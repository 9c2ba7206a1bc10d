package com.pelbeza.android.common.notifications;

/**
 * Each constant carries its wire string, and toString returns that string.
 */
public enum NotificationStatus {
    UNSEEN("unseen"),
    SEEN("seen"),
    READ("read");

    private final String value;

    NotificationStatus(String value) {
        this.value = value;
    }

    /**
     * Matching ignores case. Null or unmatched input yields UNSEEN.
     */
    public static NotificationStatus fromString(String value) {
        for (NotificationStatus status : values()) {
            if (status.value.equalsIgnoreCase(value)) {
                return status;
            }
        }
        return UNSEEN;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
