package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfoKt;

import unnamed.NullChecks;

public final class PaymentMethodConverter {

    public static final PaymentMethodConverter INSTANCE = new PaymentMethodConverter();

    private PaymentMethodConverter() {
    }

    /**
     * Only the store string is saved, and reading rebuilds the payment method from that string
     * with paymentMethodFrom, so each store string must lead back to its method.
     */
    public static final String toString(final PaymentMethod paymentMethod) {
        NullChecks.checkParameterIsNotNull(paymentMethod, "paymentMethod");

        return paymentMethod.getStore();
    }

    public static final PaymentMethod toPaymentMethod(final String string) {
        NullChecks.checkParameterIsNotNull(string, "string");
        return PaymentMethodInfoKt.paymentMethodFrom(string);
    }
}
