/*
 * Maps NotificationType to stored text via toString and back via NotificationType.fromString,
 * throwing on a null argument and on a null value from either call.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.notifications.NotificationType;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTypeConverter {

    public static final NotificationTypeConverter INSTANCE = new NotificationTypeConverter();

    private NotificationTypeConverter() {
    }

    public static final String toString(final NotificationType language) {
        Intrinsics.checkNotNullParameter(language, "language");
        final String s = language.toString();
        Intrinsics.checkNotNullExpressionValue(s, "language.toString()");
        return s;
    }

    /**
     * Reading relies on fromString recognising the text this class wrote; that pairing keeps
     * stored types readable.
     */
    public static final NotificationType toNotificationType(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        final NotificationType fromString = NotificationType.fromString(string);
        Intrinsics.checkNotNullExpressionValue(fromString, "NotificationType.fromString(string)");
        return fromString;
    }
}
