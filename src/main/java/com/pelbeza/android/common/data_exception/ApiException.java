/*
 * Checked exception for API failures, built from a cause with or without a message.
 */
package com.pelbeza.android.common.data_exception;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
