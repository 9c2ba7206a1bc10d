package com.pelbeza.android.common.purchase.exception;

/**
 * A purchase step that failed, with the cause that stopped it.
 */
public class PurchaseException extends Exception {
    public PurchaseException(Throwable cause) {
        super(cause);
    }
}
