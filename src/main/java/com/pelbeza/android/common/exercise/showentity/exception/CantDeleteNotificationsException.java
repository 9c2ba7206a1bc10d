package com.pelbeza.android.common.exercise.showentity.exception;

import unnamed.wz8;

/**
 * Raised when notifications cannot be deleted; it wraps the cause.
 */
public final class CantDeleteNotificationsException extends Exception {
    public CantDeleteNotificationsException(Throwable th) {
        super(th);
        wz8.e(th, "cause");
    }
}
