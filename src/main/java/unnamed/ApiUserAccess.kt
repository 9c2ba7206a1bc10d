/*
 * Gson-mapped user access payload with an optional tier string, null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiUserAccess(
    @SerializedName("tier")
    val tier: String? = null
)
