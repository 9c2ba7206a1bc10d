/*
 * Stand-in for the Braintree payments SDK's PayPal entry point (payments are not available here):
 * a one-time payment request is answered as cancelled by the user, so nothing is ever paid.
 */
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static final int PAYPAL_REQUEST_CODE = 13591;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        fragment.postCancelCallback(PAYPAL_REQUEST_CODE);
    }
}
