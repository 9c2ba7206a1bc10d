/*
 * Checked exception for notifications that cannot be deleted; it wraps a required cause and throws
 * if that cause is null.
 */
package com.pelbeza.android.common.exercise.showentity.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantDeleteNotificationsException extends Exception {
    public CantDeleteNotificationsException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
