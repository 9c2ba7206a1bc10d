/*
 * Checked exception for an entity that cannot be loaded; it wraps a required cause and throws if
 * that cause is null.
 */
package com.pelbeza.android.common.exercise.showentity.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantLoadEntityException extends Exception {
    public CantLoadEntityException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
