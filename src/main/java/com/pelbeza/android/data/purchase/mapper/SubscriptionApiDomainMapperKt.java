/*
 * Converts one API subscription record into a PaymentSubscription, throwing if the record is null.
 * The name is passed as the first argument. The period is built from the parsed unit plus the
 * period amount, and the family comes from the discount value. The market is parsed from a string,
 * the variant from the variant value, and the free-trial flag is copied unchanged.
 */
package com.pelbeza.android.data.purchase.mapper;

import com.pelbeza.android.api.purchase.model.ApiPaymentSubscription;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;
import com.pelbeza.android.common.purchase.model.SubscriptionVariantKt;
import com.pelbeza.android.data.purchase.PaymentSubscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionApiDomainMapperKt {
    public static final PaymentSubscription toPaymentSubscription(ApiPaymentSubscription apiSubscription) {
        Intrinsics.checkNotNullParameter(apiSubscription, "$receiver");
        return new PaymentSubscription(apiSubscription.getName(), new SubscriptionPeriod(SubscriptionPeriodUnit.fromUnit(apiSubscription.getPeriodUnit()), apiSubscription.getPeriodAmount()), SubscriptionFamily.fromDiscountValue(apiSubscription.getDiscountValue()), SubscriptionMarket.Companion.fromString(apiSubscription.getMarket()), SubscriptionVariantKt.subscriptionVariantFrom(apiSubscription.getVariant()), apiSubscription.isFreeTrial());
    }
}
