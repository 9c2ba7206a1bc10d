package com.pelbeza.android.common.exercise.showentity.exception;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raised when vocabulary cannot be deleted; it wraps the cause.
 */
public final class CantDeleteVocabularyException extends Exception {
    public CantDeleteVocabularyException(Throwable th) {
        super(th);
        Intrinsics.checkNotNullParameter(th, "cause");
    }
}
