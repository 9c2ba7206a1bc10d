package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.purchase.model.SubscriptionVariant;

import unnamed.NullChecks;

public final class SubscriptionVariantConverter {

    public static final SubscriptionVariantConverter INSTANCE = new SubscriptionVariantConverter();

    private SubscriptionVariantConverter() {
    }

    public static final String toString(final SubscriptionVariant variant) {
        NullChecks.checkParameterIsNotNull(variant, "variant");
        return variant.toString();
    }

    /**
     * Parsed with valueOf, so the stored text must be exactly what valueOf accepts; changing what
     * SubscriptionVariant.toString() returns would stop existing rows from loading.
     */
    public static final SubscriptionVariant toVariant(final String string) {
        NullChecks.checkParameterIsNotNull(string, "string");
        return SubscriptionVariant.valueOf(string);
    }
}
