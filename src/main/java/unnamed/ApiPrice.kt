/*
 * Holds a price that Gson parses from JSON; any of its fields may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiPrice(
    @SerializedName("amount") val amount: String?,
    @SerializedName("price_human") val priceHuman: String?,
    @SerializedName("currencyCode") val currencyCode: String?
)
