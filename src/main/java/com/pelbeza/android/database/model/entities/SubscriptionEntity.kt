/*
 * Holds one subscription offer's pricing, period, market, variant, tier and trial data, keyed by
 * an id built from subId, variant and tier.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.purchase.model.SubscriptionMarket
import com.pelbeza.android.common.purchase.model.SubscriptionVariant
import com.pelbeza.android.domain_model.premium.SubscriptionTier
import unnamed.FreeTrial

/**
 * Because id is a body property, equals and hashCode ignore it, and copy() recomputes it, dropping
 * any reassigned value.
 */
data class SubscriptionEntity(
    val subId: String,
    val subscriptionName: String,
    val description: String,
    val currencyCode: String,
    val discountAmount: Int,
    val subscriptionMarket: SubscriptionMarket,
    val variant: SubscriptionVariant,
    val isFreeTrial: Boolean,
    val periodAmount: Int,
    val periodUnit: String,
    val priceAmount: Double,
    val braintreeId: String,
    val tier: SubscriptionTier,
    val freeTrialDays: FreeTrial
) {
    /**
     * One product id is stored once per variant and tier.
     */
    var id: String = "$subId-$variant-$tier"
}
