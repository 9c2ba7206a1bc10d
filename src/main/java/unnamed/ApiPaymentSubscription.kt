package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * freeTrialDays is the only nullable field; periodAmount and discountValue default to 0 when not
 * supplied.
 */
data class ApiPaymentSubscription(
    @field:gt7("name") val name: String,
    @field:gt7("is_free_trial") val isFreeTrial: Boolean,
    @field:gt7("type") val variant: String,
    @field:gt7("period_unit") val periodUnit: String,
    @field:gt7("market") val market: String,
    @field:gt7("period_amount") val periodAmount: Int = 0,
    @field:gt7("discount_amount") val discountValue: Int = 0,
    @field:gt7("tier") val tier: String,
    @field:gt7("free_trial_days") val freeTrialDays: Int?,
    @field:gt7("price") val amount: Int,
    @field:gt7("currency") val currency: String
)
