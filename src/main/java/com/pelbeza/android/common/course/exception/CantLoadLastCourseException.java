package com.pelbeza.android.common.course.exception;

/**
 * The last course the user learnt could not be read.
 */
public class CantLoadLastCourseException extends Exception {
    public CantLoadLastCourseException(Throwable cause) {
        super(cause);
    }
}
