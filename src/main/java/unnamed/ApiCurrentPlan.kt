/*
 * Gson-mapped plan record. Every field is nullable, so a missing JSON key leaves it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiCurrentPlan(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val apiPrice: ApiPrice?,
    @SerializedName("tier") val tier: String?,
)
