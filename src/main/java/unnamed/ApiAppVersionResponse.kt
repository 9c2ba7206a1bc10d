package unnamed

import com.google.gson.annotations.SerializedName as gt7

/**
 * The android_world and android_china keys map to separate ApiAppVersion values.
 */
data class ApiAppVersionResponse (
        @gt7("android_world") val world: ApiAppVersion,
        @gt7("android_china") val china: ApiAppVersion
)
