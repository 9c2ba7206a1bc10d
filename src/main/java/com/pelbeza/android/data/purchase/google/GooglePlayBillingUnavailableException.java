/*
 * Marker exception that handleResponseCode logs when a purchase update reports response code 3.
 */
package com.pelbeza.android.data.purchase.google;

final class GooglePlayBillingUnavailableException extends Exception {

    public GooglePlayBillingUnavailableException() {
    }
}
