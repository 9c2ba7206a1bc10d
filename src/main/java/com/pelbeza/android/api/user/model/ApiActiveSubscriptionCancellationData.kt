/*
 * Holds the subscription cancellation URL from the JSON url field, null when absent.
 */
package com.pelbeza.android.api.user.model

import com.google.gson.annotations.SerializedName

data class ApiActiveSubscriptionCancellationData(
    @SerializedName("url") val url: String? = null
)
