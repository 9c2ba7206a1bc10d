/*
 * Gson-mapped premium info whose market and type are nullable and default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class ApiPremiumData(
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("type")
    val type: String? = null
)
