package com.pelbeza.android.common.progress.exception;

import unnamed.Intrinsics;

public final class CantLoadProgressException extends Exception {
    /**
     * The check after super rejects a null cause.
     */
    public CantLoadProgressException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
