/*
 * Callback contract with two members: header population and subscription refresh.
 */
package com.pelbeza.android.ui.purchase;

public interface CartAbandonmentCallback {

  void populateHeader(boolean hasPaidNow, boolean hasLoadedPrices);

  void refreshSubscriptions();
}
