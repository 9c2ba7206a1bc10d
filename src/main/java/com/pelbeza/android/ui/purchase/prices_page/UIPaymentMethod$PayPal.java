package com.pelbeza.android.ui.purchase.prices_page;

public final class UIPaymentMethod$PayPal extends UIPaymentMethod {
    /**
     * Single shared instance. toProvider matches by equality, which here is identity.
     */
    public static final UIPaymentMethod$PayPal INSTANCE = new UIPaymentMethod$PayPal();

    private UIPaymentMethod$PayPal() {
        super(2131165804, 2131165805, 2131690552, 2131690024, 2131165806, null);
    }
}
