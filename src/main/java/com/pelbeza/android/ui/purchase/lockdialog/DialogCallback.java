package com.pelbeza.android.ui.purchase.lockdialog;

/**
 * Lets a dialog view close its host and report analytics.
 */
public interface DialogCallback {
    void dismissDialog();

    void sendEventUpgradeOverlayClicked();

    void sendEventUpgradeOverlaySkip();
}
