package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.DiscountValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Static holder with no state. It also gives public access to the package-private discount amount.
 */
public final class Discount50AbTest$Companion {
    private Discount50AbTest$Companion() {
    }

    public Discount50AbTest$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Public accessor for the package-private DISCOUNT_AMOUNT.
     */
    public final DiscountValue getDISCOUNT_AMOUNT() {
        return Discount50AbTest.DISCOUNT_AMOUNT;
    }
}
