package com.pelbeza.android.common.data_exception;

/**
 * API failure that wraps a cause, optionally with a message.
 */
public class ApiException extends Exception {
    public ApiException(String str, Throwable th) {
        super(str, th);
    }

    public ApiException(Throwable th) {
        super(th);
    }
}
