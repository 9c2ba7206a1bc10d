/*
 * Gson model holding an avatar's file path from the filepath key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiResponseAvatar(@SerializedName("filepath") val filePath: String)
