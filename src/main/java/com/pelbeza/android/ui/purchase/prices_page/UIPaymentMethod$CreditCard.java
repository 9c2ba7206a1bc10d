package com.pelbeza.android.ui.purchase.prices_page;

public final class UIPaymentMethod$CreditCard extends UIPaymentMethod {
    /**
     * Single shared instance. toProvider matches by equality, which here is identity.
     */
    public static final UIPaymentMethod$CreditCard INSTANCE = new UIPaymentMethod$CreditCard();

    private UIPaymentMethod$CreditCard() {
        super(2131165746, 2131165748, 2131689832, 2131690607, 2131165517, null);
    }
}
