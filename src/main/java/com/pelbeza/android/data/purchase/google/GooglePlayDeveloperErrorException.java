/*
 * Marker exception that handleResponseCode logs for response code 5.
 */
package com.pelbeza.android.data.purchase.google;

final class GooglePlayDeveloperErrorException extends Exception {

    public GooglePlayDeveloperErrorException() {
    }
}
