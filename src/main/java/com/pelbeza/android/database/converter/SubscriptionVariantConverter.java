/*
 * Stores a SubscriptionVariant as its toString text and restores it with
 * SubscriptionVariant.valueOf, throwing on a null argument.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.purchase.model.SubscriptionVariant;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionVariantConverter {

    public static final SubscriptionVariantConverter INSTANCE = new SubscriptionVariantConverter();

    private SubscriptionVariantConverter() {
    }

    public static final String toString(final SubscriptionVariant variant) {
        Intrinsics.checkNotNullParameter(variant, "variant");
        return variant.toString();
    }

    /**
     * Reading works only while toString returns text that valueOf accepts.
     */
    public static final SubscriptionVariant toVariant(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return SubscriptionVariant.valueOf(string);
    }
}
