/*
 * Writes a SubscriptionMarket as its toString text and reads it with
 * SubscriptionMarket.Companion.fromString. A null argument throws; the results are returned
 * unchecked.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.purchase.model.SubscriptionMarket;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConverter {

    public static final SubscriptionConverter INSTANCE = new SubscriptionConverter();

    private SubscriptionConverter() {
    }

    public static final String toString(final SubscriptionMarket market) {
        Intrinsics.checkNotNullParameter(market, "market");
        return market.toString();
    }

    /**
     * Stored text must be a form that fromString recognises.
     */
    public static final SubscriptionMarket toSubscriptionMarket(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return SubscriptionMarket.Companion.fromString(string);
    }
}
