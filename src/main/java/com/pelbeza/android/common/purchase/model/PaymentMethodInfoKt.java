/*
 * Maps a payment string to a PaymentMethod by scanning PaymentMethod.values() in declaration order
 * and returning the first whose getStore() equals it.
 */
package com.pelbeza.android.common.purchase.model;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Get specific payment method corresponding to payment string name of sources.
 */
public final class PaymentMethodInfoKt {

    public static final PaymentMethod paymentMethodFrom(String payment) {
        // Null input is rejected here before the scan starts.
        Intrinsics.checkNotNullParameter(payment, "payment");

        for (PaymentMethod method : PaymentMethod.values()) {
            if (Intrinsics.areEqual(method.getStore(), payment)) {
                return method;
            }
        }

        // An unknown string fails loudly instead of returning null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

}
