package com.pelbeza.android.repository.ab_test;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder for static members, with no state. The marker constructor only delegates to the private
 * one.
 */
public final class DayZero50DiscountAbTest$Companion {
    private DayZero50DiscountAbTest$Companion() {
    }

    public DayZero50DiscountAbTest$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
