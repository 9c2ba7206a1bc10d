package com.pelbeza.android.common.course.exception;

/**
 * A course asset could not be stored.
 */
public class CantSaveAssetException extends Exception {
    public CantSaveAssetException(Throwable cause) {
        super(cause);
    }
}
