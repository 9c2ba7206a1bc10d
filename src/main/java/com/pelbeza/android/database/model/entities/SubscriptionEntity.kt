package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.purchase.model.SubscriptionMarket
import com.pelbeza.android.common.purchase.model.SubscriptionVariant

/**
 * The billing period is periodAmount counts of periodUnit, a plain string, so no unit set is
 * enforced.
 */
data class SubscriptionEntity(
    val id: String,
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
    val braintreeId: String
)
