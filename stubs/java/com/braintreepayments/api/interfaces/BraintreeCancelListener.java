/*
 * Stand-in for the Braintree payments SDK's BraintreeCancelListener: told that a payment request was cancelled.
 */
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
