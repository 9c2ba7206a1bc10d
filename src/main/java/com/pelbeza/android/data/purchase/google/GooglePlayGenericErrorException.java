/*
 * Logged for any unmapped response code; its message is "Error" plus the code.
 */
package com.pelbeza.android.data.purchase.google;

final class GooglePlayGenericErrorException extends Exception {

    public GooglePlayGenericErrorException(int responseCode) {
        super("Error " + responseCode);
    }
}
