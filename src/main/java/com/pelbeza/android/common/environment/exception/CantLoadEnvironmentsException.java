package com.pelbeza.android.common.environment.exception;

/**
 * The backend environments could not be loaded.
 */
public class CantLoadEnvironmentsException extends Exception {
    public CantLoadEnvironmentsException() {
    }
}
