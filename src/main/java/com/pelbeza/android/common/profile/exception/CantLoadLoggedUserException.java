/*
 * Checked exception for a failed load of the logged-in user. It is built bare, with a message or
 * with a cause, and a null message or cause is rejected after the super call.
 */
package com.pelbeza.android.common.profile.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantLoadLoggedUserException extends Exception {
    public CantLoadLoggedUserException() {
    }

    public CantLoadLoggedUserException(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    public CantLoadLoggedUserException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
