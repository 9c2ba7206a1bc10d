package com.pelbeza.android.common.purchase.model;

import java.util.NoSuchElementException;

import unnamed.NullChecks;

/**
 * Get specific payment method corresponding to payment string name of sources.
 */
public final class PaymentMethodInfoKt {

    /**
     * Returns the first PaymentMethod whose store string equals payment exactly, in declaration
     * order. If none matches, it throws NoSuchElementException.
     */
    public static final PaymentMethod paymentMethodFrom(String payment) {
        NullChecks.checkParameterIsNotNull(payment, "payment");

        for (PaymentMethod method : PaymentMethod.values()) {
            if (NullChecks.areEqual(method.getStore(), payment)) {
                return method;
            }
        }

        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

}
