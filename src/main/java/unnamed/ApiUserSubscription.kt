/*
 * Holds one user subscription as parsed by Gson, with each field bound to its JSON key through
 * SerializedName; the keys mix snake_case and camelCase. Every field is nullable, so code reading
 * it must handle null for any key absent from the payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiUserSubscription(
    @SerializedName("cancelled") val cancelled: Boolean?,
    @SerializedName("created") val created: Long?,
    @SerializedName("expiration") val expiration: Long?,
    @SerializedName("free_trial") val apiFreeTrial: ApiFreeTrial?,
    @SerializedName("in_app_cancellation") val inAppCancellation: Boolean?,
    @SerializedName("market") val market: String?,
    @SerializedName("next_charge") val nextCharge: Long?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("subscriptionId") val subscriptionId: String?,
    @SerializedName("current_plan") val apiCurrentPlan: ApiCurrentPlan?,
    @SerializedName("subscriptionType") val subscriptionType: String?,
    @SerializedName("subscription_status") val subscriptionStatus: String?,
    @SerializedName("type") val type: String?
)
