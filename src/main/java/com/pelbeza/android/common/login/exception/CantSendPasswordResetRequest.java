/*
 * Checked exception that carries a required LoginRegisterErrorCause, so a catcher can branch on
 * the cause; it sets no message and no chained throwable.
 */
package com.pelbeza.android.common.login.exception;

import kotlin.jvm.internal.Intrinsics;

public final class CantSendPasswordResetRequest extends Exception {
    private final LoginRegisterErrorCause errorCause;

    public CantSendPasswordResetRequest(LoginRegisterErrorCause errorCause) {
        super();
        // Rejects null before assignment, so getErrorCause never returns null.
        Intrinsics.checkNotNull(errorCause, "errorCause");
        this.errorCause = errorCause;
    }

    public final LoginRegisterErrorCause getErrorCause() {
        return errorCause;
    }
}
