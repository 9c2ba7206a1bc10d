/*
 * Exception type under PurchaseException whose only constructor passes the given throwable
 * straight to the parent constructor.
 */
package com.pelbeza.android.common.purchase.exception;

public class CantLoadSubscriptionsException extends PurchaseException {

    public CantLoadSubscriptionsException(Throwable throwable) {
        super(throwable);
    }
}
