/*
 * Stand-in for the Braintree payments SDK's BraintreeErrorListener: told that a payment request failed.
 */
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
