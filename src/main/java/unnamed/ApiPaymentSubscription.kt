/*
 * Gson model of one payment subscription plan. Each JSON key binds to its backing field, and
 * several names differ from their keys: type becomes variant, price becomes amount and
 * discount_amount becomes discountValue.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiPaymentSubscription(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("is_free_trial") val isFreeTrial: Boolean,
    @field:SerializedName("type") val variant: String,
    @field:SerializedName("period_unit") val periodUnit: String,
    @field:SerializedName("market") val market: String,
    @field:SerializedName("period_amount") val periodAmount: Int = 0,
    @field:SerializedName("discount_amount") val discountValue: Int = 0,
    @field:SerializedName("tier") val tier: String,
    @field:SerializedName("free_trial_days") val freeTrialDays: Int?,
    @field:SerializedName("price") val amount: Int,
    @field:SerializedName("currency") val currency: String
)
