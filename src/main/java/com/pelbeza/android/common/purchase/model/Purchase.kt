/*
 * Pairs purchase details with a signature string kept alongside them.
 */
package com.pelbeza.android.common.purchase.model

data class Purchase(
    val purchaseInfo: PurchaseInfo,
    val signature: String
)
