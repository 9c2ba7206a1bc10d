package com.pelbeza.android.repository.ab_test;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder for static members, with no state. The marker constructor only delegates to the private
 * one.
 */
public final class Discount30AbTest$Companion {
    private Discount30AbTest$Companion() {
    }

    public Discount30AbTest$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
