package com.pelbeza.android.common.exercise.showentity.exception;

import unnamed.wz8;

/**
 * Raised when vocabulary cannot be deleted; it wraps the cause.
 */
public final class CantDeleteVocabularyException extends Exception {
    public CantDeleteVocabularyException(Throwable th) {
        super(th);
        wz8.e(th, "cause");
    }
}
