package com.pelbeza.android.common.purchase.exception;

/**
 * A Google Play purchase that the billing client answered as failed.
 */
public class GooglePurchaseFailedException extends PurchaseException {
    public GooglePurchaseFailedException(Throwable cause) {
        super(cause);
    }
}
