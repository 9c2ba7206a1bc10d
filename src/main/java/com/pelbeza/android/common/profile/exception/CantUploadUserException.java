/*
 * Checked exception that wraps the non-null cause of a failed user upload.
 */
package com.pelbeza.android.common.profile.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantUploadUserException extends Exception {
    public CantUploadUserException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
