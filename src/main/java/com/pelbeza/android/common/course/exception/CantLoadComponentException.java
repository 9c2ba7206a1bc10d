package com.pelbeza.android.common.course.exception;

/**
 * A course component could not be loaded.
 */
public class CantLoadComponentException extends Exception {
    public CantLoadComponentException(Throwable cause) {
        super(cause);
    }
}
