/*
 * Screen callbacks used to choose and show premium prompts.
 */
package com.pelbeza.android.presentation;

public interface CrownActionBarActivityView {
    boolean isStartedFromDeeplink();
    void showDay2Dialog();
    void showPremiumInterstitialView();
}
