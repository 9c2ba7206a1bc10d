/*
 * View calls used to forward a back press or enter the discount flow.
 */
package com.pelbeza.android.presentation.purchase;

public interface CartAbandonmentView {
    void forwardBackPress();

    void populateHeader();

    void reloadSubscriptions();

    void sendEventsForEnteringCartAbandonmentFlow();

    void showDiscountOffer();
}
