package com.pelbeza.android.common.purchase.exception;

/**
 * The store's purchases could not be sent to the backend; wraps the cause.
 */
public class PurchasesNotUploadedException extends PurchaseException {
    public PurchasesNotUploadedException(Throwable cause) {
        super(cause);
    }
}
