package com.pelbeza.android.common.profile.exception;

import unnamed.Intrinsics;

public final class CantUploadUserAvatarException extends Exception {
    /**
     * The check after super rejects a null cause.
     */
    public CantUploadUserAvatarException(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }
}
