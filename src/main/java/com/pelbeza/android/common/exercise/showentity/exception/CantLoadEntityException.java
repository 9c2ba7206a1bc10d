package com.pelbeza.android.common.exercise.showentity.exception;

import unnamed.wz8;

/**
 * Raised when an entity cannot be loaded; it wraps the cause.
 */
public final class CantLoadEntityException extends Exception {
    public CantLoadEntityException(Throwable th) {
        super(th);
        wz8.e(th, "cause");
    }
}
