package com.pelbeza.android.common.friends;

import unnamed.wz8;

/**
 * Carries the cause of a failed send request. It has no message or wrapped throwable.
 */
public final class SendRequestException extends Exception {
    public final SendRequestErrorCause requestErrorCause;

    public SendRequestException(SendRequestErrorCause sendRequestErrorCause) {
        super();
        wz8.e(sendRequestErrorCause, "requestErrorCause");
        this.requestErrorCause = sendRequestErrorCause;
    }

    public final SendRequestErrorCause getRequestErrorCause() {
        return this.requestErrorCause;
    }
}
