/*
 * Stand-in for the Braintree payments SDK's BraintreeListener: any listener a BraintreeFragment can hold.
 */
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {

}
