/*
 * Unchecked exception that carries only a message describing a failed Google Play inventory query.
 */
package com.pelbeza.android.data.purchase.google;

public final class FailedToQueryGooglePlayInventory extends RuntimeException {
    public FailedToQueryGooglePlayInventory(String message) {
        super(message);
    }
}
