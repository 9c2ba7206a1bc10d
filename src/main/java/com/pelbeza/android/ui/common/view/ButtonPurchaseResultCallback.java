/*
 * Single-method callback with no arguments, signalling a purchase result.
 */
package com.pelbeza.android.ui.common.view;

public interface ButtonPurchaseResultCallback {
    void onPurchaseResultCallback();
}
