package com.pelbeza.android.common.data_exception;

import unnamed.wz8;

/**
 * Database failure that wraps its cause.
 */
public final class DatabaseException extends Exception {
    public DatabaseException(Throwable th) {
        super(th);
        wz8.e(th, "cause");
    }
}
