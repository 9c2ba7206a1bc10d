package com.pelbeza.android.common.course.exception;

/**
 * Thrown when the course the user last studied can't be loaded.
 */
public class CantLoadLastCourseException extends Exception {
    public CantLoadLastCourseException(Throwable cause) {
        super(cause);
    }
}
