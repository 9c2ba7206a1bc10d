/*
 * Holds a share token and share URL, read by Gson from the share_token and share_url JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiConversationShareResponse(@SerializedName("share_token") val token: String,
                                        @SerializedName("share_url") val shareUrl: String)
