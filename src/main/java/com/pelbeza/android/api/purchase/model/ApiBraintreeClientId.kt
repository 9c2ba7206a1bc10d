/*
 * Gson wrapper for the Braintree client token, which is nullable.
 */
package com.pelbeza.android.api.purchase.model

import com.google.gson.annotations.SerializedName

data class ApiBraintreeClientId(
        @SerializedName("client_token") val token: String?
)
