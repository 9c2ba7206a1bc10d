/*
 * Gson model for one payment subscription offer; the JSON "type" field is read into variant.
 */
package com.pelbeza.android.api.purchase.model

import com.google.gson.annotations.SerializedName

/**
 * periodAmount and discountValue declare Kotlin defaults of 0, while the other fields have no
 * default.
 */
data class ApiPaymentSubscription(
        @SerializedName("name") val name: String,
        @SerializedName("is_free_trial") val isFreeTrial: Boolean,
        @SerializedName("type") val variant: String,
        @SerializedName("period_unit") val periodUnit: String,
        @SerializedName("market") val market: String,
        @SerializedName("period_amount") val periodAmount: Int = 0,
        @SerializedName("discount_amount") val discountValue: Int = 0

)
