/*
 * Checked exception that wraps the non-null cause of a failed progress load.
 */
package com.pelbeza.android.common.progress.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantLoadProgressException extends Exception {
    public CantLoadProgressException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
