package com.pelbeza.android.repository.ab_test;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder for static members, with no state. The marker constructor only delegates to the private
 * one.
 */
public final class Discount20AbTest$Companion {
    private Discount20AbTest$Companion() {
    }

    public Discount20AbTest$Companion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
