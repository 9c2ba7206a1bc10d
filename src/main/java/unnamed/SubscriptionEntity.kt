/*
 * Holds one purchasable subscription's price, period, market, variant, tier and free-trial
 * details, plus an id composed from three of them.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.SubscriptionMarket
import com.pelbeza.android.common.purchase.model.SubscriptionVariant
import com.pelbeza.android.domain_model.premium.SubscriptionTier

data class SubscriptionEntity constructor(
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
     * Set once at construction by joining subId, variant and tier with hyphens. As a body property
     * it is left out of equals, hashCode and copy, so copy recomputes it and drops any reassigned
     * value.
     */
    var id: String = "$subId-$variant-$tier"
}
