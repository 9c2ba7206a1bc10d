/*
 * Converts NotificationStatus to and from database text using toString and
 * NotificationStatus.fromString. Nulls going into or coming out of either call throw rather than
 * pass through.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.notifications.NotificationStatus;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStatusConverter {

    public static final NotificationStatusConverter INSTANCE = new NotificationStatusConverter();

    private NotificationStatusConverter() {
    }

    public static final String toString(final NotificationStatus language) {
        Intrinsics.checkNotNullParameter(language, "language");
        final String s = language.toString();
        Intrinsics.checkNotNullExpressionValue(s, "language.toString()");
        return s;
    }

    /**
     * fromString must accept every string toString can produce, or rows written earlier cannot be
     * read back.
     */
    public static final NotificationStatus toNotificationStatus(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        final NotificationStatus fromString = NotificationStatus.fromString(string);
        Intrinsics.checkNotNullExpressionValue(fromString, "NotificationStatus.fromString(string)");
        return fromString;
    }
}
