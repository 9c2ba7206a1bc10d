/*
 * Callbacks the paywall fragment makes on its host activity.
 */
package com.pelbeza.android.ui.purchase;

public interface PaywallListener {
    void sendPaywallViewedEvent();

    void goToNextStep();

    void setUpExperimentView();

    void showPricesButton();
}
