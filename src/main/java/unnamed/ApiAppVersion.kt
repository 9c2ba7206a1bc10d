/*
 * Describes app version requirements read from JSON by Gson, mapping each snake_case key to its
 * camelCase property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiAppVersion(

    @SerializedName("minimum_version")
    val minimumVersion: String,

    @SerializedName("suggested_version")
    val suggestedVersion: String,

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("download_url")
    val downloadUrl: String? = null
)
