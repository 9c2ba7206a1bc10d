/*
 * Holds the client token that Gson reads from the JSON key "client_token".
 */
package unnamed

data class ApiBraintreeClientId(
        @SerializedName("client_token") val token: String?)
