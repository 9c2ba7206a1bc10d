/*
 * Outcomes that GooglePlayClient posts to the LiveData returned from buy.
 */
package com.pelbeza.android.data.purchase.google;

public enum PurchaseResult {
    SUCCESS,
    FAILURE,
    CANCELED_BY_USER
}
