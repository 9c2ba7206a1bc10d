/*
 * Stand-in for the Braintree payments SDK's PayPalRequest: the description shown to the payer.
 */
package com.braintreepayments.api.models;

public class PayPalRequest {
    private String description;

    public PayPalRequest description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }
}
