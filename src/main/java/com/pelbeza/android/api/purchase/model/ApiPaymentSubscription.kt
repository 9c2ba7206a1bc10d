package com.pelbeza.android.api.purchase.model

import unnamed.fef

/**
 * The "type" value is held as variant; periodAmount and discountValue default to 0 when not
 * passed.
 */
data class ApiPaymentSubscription(
        @fef("name") val name: String,
        @fef("is_free_trial") val isFreeTrial: Boolean,
        @fef("type") val variant: String,
        @fef("period_unit") val periodUnit: String,
        @fef("market") val market: String,
        @fef("period_amount") val periodAmount: Int = 0,
        @fef("discount_amount") val discountValue: Int = 0

)
