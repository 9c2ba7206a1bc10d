/*
 * Gson maps the android_world and android_china JSON objects into two app version records.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiAppVersionResponse (
        @SerializedName("android_world") val world: ApiAppVersion,
        @SerializedName("android_china") val china: ApiAppVersion
)
