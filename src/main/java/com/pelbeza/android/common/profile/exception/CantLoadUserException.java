/*
 * Checked exception that wraps the cause of a failed user load. A null cause is rejected.
 */
package com.pelbeza.android.common.profile.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantLoadUserException extends Exception {
    public CantLoadUserException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
