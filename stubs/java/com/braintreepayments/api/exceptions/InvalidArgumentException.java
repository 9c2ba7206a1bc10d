/*
 * Stand-in for the Braintree payments SDK's InvalidArgumentException: an authorization or
 * argument the SDK refuses.
 */
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
