package com.pelbeza.android.ui.purchase.prices_page;

public final class UIPaymentMethod$GooglePlay extends UIPaymentMethod {
    /**
     * Single shared instance. toUI also returns it for unmapped payment methods.
     */
    public static final UIPaymentMethod$GooglePlay INSTANCE = new UIPaymentMethod$GooglePlay();

    private UIPaymentMethod$GooglePlay() {
        super(2131165783, 2131165784, 2131690084, 2131690025, 2131165785, null);
    }
}
