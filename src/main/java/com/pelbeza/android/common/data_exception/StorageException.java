package com.pelbeza.android.common.data_exception;

import unnamed.wz8;

/**
 * Storage failure that wraps its cause.
 */
public final class StorageException extends Exception {
    public StorageException(Throwable th) {
        super(th);
        wz8.e(th, "t");
    }
}
