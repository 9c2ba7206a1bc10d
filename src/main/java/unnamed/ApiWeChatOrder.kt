/*
 * Gson model of a WeChat payment order from the API; @SerializedName maps each JSON key to a
 * property, and every field is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiWeChatOrder(
    @SerializedName("appid") val appid: String?,
    @SerializedName("partnerid") val partnerId: String?,
    @SerializedName("prepayid") val prepayid: String?,
    @SerializedName("noncestr") val nonce: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("sign") val signature: String?,
    @SerializedName("order_id") val orderId: String?
)
