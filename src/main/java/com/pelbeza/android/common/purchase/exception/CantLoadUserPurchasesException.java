package com.pelbeza.android.common.purchase.exception;

/**
 * The user's purchases could not be loaded.
 */
public class CantLoadUserPurchasesException extends Exception {
    public CantLoadUserPurchasesException(Throwable cause) {
        super(cause);
    }
}
