/*
 * Converts a SkuDetails price from micro-units to a plain amount, e.g. 4990000 micros becomes
 * 4.99.
 */
package com.pelbeza.android.data.purchase.mapper;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.SkuDetails;

public final class GoogleSubscriptionListMapperKt {
    public static final double getPriceAmount(SkuDetails skuDetail) {
        Intrinsics.checkNotNullParameter(skuDetail, "$receiver");
        return ((double) skuDetail.getPriceAmountMicros()) / 1000000.0d;
    }
}
