/*
 * Checked exception with no message that carries why sending a request failed, as a
 * SendRequestErrorCause.
 */
package com.pelbeza.android.common.friends;

import kotlin.jvm.internal.Intrinsics;

public final class SendRequestException extends Exception {
    public final SendRequestErrorCause requestErrorCause;

    public SendRequestException(SendRequestErrorCause sendRequestErrorCause) {
        super();
        // A null cause is rejected by throwing, so getRequestErrorCause never returns null.
        Intrinsics.checkNotNullParameter(sendRequestErrorCause, "requestErrorCause");
        this.requestErrorCause = sendRequestErrorCause;
    }

    public final SendRequestErrorCause getRequestErrorCause() {
        return this.requestErrorCause;
    }
}
