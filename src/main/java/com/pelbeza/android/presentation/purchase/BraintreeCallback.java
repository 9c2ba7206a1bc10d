/*
 * Reports a fetched Braintree client id with its product, or a fetch failure.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.Product;

public interface BraintreeCallback {
    void onBraintreeClientIdError();

    void onReceivedBraintreeClientId(String str, Product product);
}
