/*
 * Turns Stripe products returned by the API into domain Product objects, handing only the billing
 * period to the injected SubscriptionPeriodApiDomainMapper. Every result is tagged as a
 * normal-family, original-variant Stripe product, with its boolean argument fixed to false.
 */
package com.pelbeza.android.api.purchase.mapper;

import com.pelbeza.android.api.purchase.model.ApiProductWithInterval;
import com.pelbeza.android.api.purchase.model.ApiStripeProduct;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StripeSubscriptionListApiDomainMapper {
    private final SubscriptionPeriodApiDomainMapper subscriptionPeriodMapper;

    public StripeSubscriptionListApiDomainMapper(SubscriptionPeriodApiDomainMapper subscriptionPeriodApiDomainMapper) {
        // Throws at construction when the dependency is null, so a missing period mapper never
        // reaches a mapping call.
        Intrinsics.checkNotNull(subscriptionPeriodApiDomainMapper, "subscriptionPeriodApiDomainMapper");
        this.subscriptionPeriodMapper = subscriptionPeriodApiDomainMapper;
    }

    public final List<Product> lowerToUpperLayer(List<? extends ApiStripeProduct> collection) {
        Intrinsics.checkNotNull(collection, "planCollection");
        Iterable iterable = collection;
        // Pre-sizes the list to the input's size, falling back to 10 when the iterable is not a
        // Collection.
        List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ApiStripeProduct apiStripeProduct = (ApiStripeProduct) it.next();
            // The amount uses integer division by 100, so 1999 becomes 19 and any remainder is
            // dropped; the description comes from the Stripe statement descriptor.
            list.add(new Product(apiStripeProduct.getId(), apiStripeProduct.getName(), apiStripeProduct.getDescription(), apiStripeProduct.getAmount() / 100, false, apiStripeProduct.getCurrency(), this.subscriptionPeriodMapper.lowerToUpperLayer((ApiProductWithInterval) apiStripeProduct), SubscriptionFamily.NORMAL, SubscriptionMarket.STRIPE, SubscriptionVariant.ORIGINAL));
        }
        return list;
    }
}
