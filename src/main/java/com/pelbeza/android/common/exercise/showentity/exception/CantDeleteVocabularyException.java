/*
 * Checked exception for vocabulary that cannot be deleted; it wraps a required cause and throws if
 * that cause is null.
 */
package com.pelbeza.android.common.exercise.showentity.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantDeleteVocabularyException extends Exception {
    public CantDeleteVocabularyException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
