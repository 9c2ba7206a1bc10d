package com.pelbeza.android.common.purchase.exception;

/**
 * The purchases made in the store could not be uploaded to the backend.
 */
public class PurchasesNotUploadedException extends Exception {
    public PurchasesNotUploadedException(Throwable cause) {
        super(cause);
    }
}
