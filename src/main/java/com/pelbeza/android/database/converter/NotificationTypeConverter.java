package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.notifications.NotificationType;

import unnamed.NullChecks;

/**
 * Static converter pair for NotificationType columns; INSTANCE holds no state.
 */
public final class NotificationTypeConverter {

    public static final NotificationTypeConverter INSTANCE = new NotificationTypeConverter();

    private NotificationTypeConverter() {
    }

    /**
     * Stored text is toString(), and toNotificationType parses it with
     * NotificationType.fromString, so both must agree for existing rows to read back.
     */
    public static final String toString(final NotificationType language) {
        NullChecks.checkParameterIsNotNull(language, "language");
        final String s = language.toString();
        NullChecks.checkExpressionValueIsNotNull(s, "language.toString()");
        return s;
    }

    public static final NotificationType toNotificationType(final String string) {
        NullChecks.checkParameterIsNotNull(string, "string");
        final NotificationType fromString = NotificationType.fromString(string);
        NullChecks.checkExpressionValueIsNotNull(fromString, "NotificationType.fromString(string)");
        return fromString;
    }
}
