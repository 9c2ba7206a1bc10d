/*
 * Gson fills one weekly challenge from JSON, and every field except completed is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiWeeklyChallenges(@SerializedName("component_id") val componentId: String?,
                               @SerializedName("title") val title: String?,
                               @SerializedName("filename") val filename: String?,
                               @SerializedName("url") val url: String?,
                               @SerializedName("wordCounter") val wordCounter: Int?,
                               @SerializedName("completed") val completed: Boolean)
