/*
 * Empty companion holder for GoogleSubscriptionListMapper; the public constructor ignores its
 * marker argument and delegates to the private one.
 */
package com.pelbeza.android.data.purchase.mapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoogleSubscriptionListMapper$Companion {
    private GoogleSubscriptionListMapper$Companion() {
    }

    public GoogleSubscriptionListMapper$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
