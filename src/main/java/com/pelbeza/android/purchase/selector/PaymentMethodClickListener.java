/*
 * Forwards a click on one payment row to the selector listener, passing the payment method that
 * row was built for.
 */
package com.pelbeza.android.purchase.selector;

import android.view.View;

import com.pelbeza.android.ui.purchase.prices_page.PaymentSelectorListener;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentSelectorListener listener;
    public final UIPaymentMethod paymentMethod;

    public PaymentMethodClickListener(PaymentSelectorListener paymentSelectorListener, UIPaymentMethod uiPaymentMethod) {
        this.listener = paymentSelectorListener;
        this.paymentMethod = uiPaymentMethod;
    }

    @Override
    public final void onClick(View view) {
        PaymentSelectorListener selectorListener = this.listener;
        // With no listener set, the click does nothing.
        if (selectorListener != null) {
            selectorListener.onBottomSheetPaymentSelected(this.paymentMethod);
        }
    }
}
