/*
 * Marker exception that handleResponseCode logs for response code 4.
 */
package com.pelbeza.android.data.purchase.google;

final class GooglePlayItemUnavailableException extends Exception {

    public GooglePlayItemUnavailableException() {
    }
}
