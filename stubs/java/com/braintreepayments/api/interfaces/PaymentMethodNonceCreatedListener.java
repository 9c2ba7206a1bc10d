/*
 * Stand-in for the Braintree payments SDK's PaymentMethodNonceCreatedListener: given the nonce of a payment method the user authorized.
 */
package com.braintreepayments.api.interfaces;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce paymentMethodNonce);
}
