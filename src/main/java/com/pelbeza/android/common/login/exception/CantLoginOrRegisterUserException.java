/*
 * Checked exception with no message or cause that carries why login or registration failed.
 */
package com.pelbeza.android.common.login.exception;

public final class CantLoginOrRegisterUserException extends Exception {
    public final LoginRegisterErrorCause errorCause;

    public CantLoginOrRegisterUserException(LoginRegisterErrorCause loginRegisterErrorCause) {
        // The cause is stored as given, with no null check.
        this.errorCause = loginRegisterErrorCause;
    }

    public final LoginRegisterErrorCause getErrorCause() {
        return this.errorCause;
    }
}
