package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The free trial of a subscription.
 */
data class ApiFreeTrial(
    @SerializedName("days") val days: Int?
)
