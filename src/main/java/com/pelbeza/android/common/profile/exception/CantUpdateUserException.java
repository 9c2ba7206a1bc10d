/*
 * Checked exception for a failed user update. It is created either bare or around a non-null
 * cause.
 */
package com.pelbeza.android.common.profile.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantUpdateUserException extends Exception {
    public CantUpdateUserException() {
    }

    public CantUpdateUserException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
