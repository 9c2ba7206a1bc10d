/*
 * Holds purchase details; purchaseTime is a Long, while transactionValue and currency are strings.
 */
package com.pelbeza.android.common.purchase.model

data class PurchaseInfo(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val transactionValue: String,
    val currency: String
)
