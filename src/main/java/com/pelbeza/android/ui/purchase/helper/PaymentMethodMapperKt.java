/*
 * Converts a payment method chosen in the UI into the selector state the presentation layer uses.
 * The match is by equality against the three singleton methods.
 */
package com.pelbeza.android.ui.purchase.helper;

import com.pelbeza.android.presentation.purchase.PaymentSelectorState;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodMapperKt {
    
    public static final PaymentSelectorState toState(UIPaymentMethod uiPaymentMethod) {
        // A null receiver fails here, before any comparison.
        Intrinsics.checkNotNullParameter(uiPaymentMethod, "$receiver");
        if (Intrinsics.areEqual(uiPaymentMethod, UIPaymentMethod.CreditCard.INSTANCE)) {
            return PaymentSelectorState.CREDIT_CARD;
        }
        if (Intrinsics.areEqual(uiPaymentMethod, UIPaymentMethod.GooglePlay.INSTANCE)) {
            return PaymentSelectorState.GOOGLE;
        }
        if (Intrinsics.areEqual(uiPaymentMethod, UIPaymentMethod.PayPal.INSTANCE)) {
            return PaymentSelectorState.PAYPAL;
        }
        // Reached by any UIPaymentMethod other than the three singletons, so adding a new method
        // requires a new branch here.
        throw new NoWhenBranchMatchedException();
    }
}
