/*
 * Stores a PaymentMethod as the string from getStore and rebuilds it with
 * PaymentMethodInfoKt.paymentMethodFrom; only the arguments are null-checked, not the results.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfoKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodConverter {

    public static final PaymentMethodConverter INSTANCE = new PaymentMethodConverter();

    private PaymentMethodConverter() {
    }

    public static final String toString(final PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");

        return paymentMethod.getStore();
    }

    /**
     * The round trip holds only as far as paymentMethodFrom can rebuild a PaymentMethod from its
     * store string.
     */
    public static final PaymentMethod toPaymentMethod(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return PaymentMethodInfoKt.paymentMethodFrom(string);
    }
}
